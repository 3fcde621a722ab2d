/*
 * A Runnable that loads the activity's html text with the viewport snippet put in front. It reads
 * the package-private fields webView, viewportMeta and html.
 */
package com.quareNix.MFExchange.common.activity;

/**
 * 没有 url 时加载传进来的 html 文本，前面加上适配屏幕的 viewport。
 */
class HtmlLoadTask implements Runnable {
    final WebActivity activity;

    HtmlLoadTask(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null base URL and an inline string mean relative links in the html have nothing to
        // resolve against.
        activity.webView.loadDataWithBaseURL(null, activity.viewportMeta + activity.html, "text/html", "utf-8", null);
    }
}
