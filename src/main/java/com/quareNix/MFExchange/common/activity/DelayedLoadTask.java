/*
 * A Runnable that makes the page's WebView load only the viewport snippet, with no base URL. It
 * reads the activity's package-private fields, so it has to stay in the same package.
 */
package com.quareNix.MFExchange.common.activity;

/**
 * 没有页面地址时，只加载适配屏幕的 viewport（空白页）。
 */
class DelayedLoadTask implements Runnable {
    final NormalQuestionActivity activity;

    DelayedLoadTask(NormalQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.loadDataWithBaseURL(null, activity.viewportMeta, "text/html", "utf-8", null);
    }
}
