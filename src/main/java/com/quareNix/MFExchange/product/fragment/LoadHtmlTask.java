package com.quareNix.MFExchange.product.fragment;

/**
 * Posted by WebFragment when it shows raw HTML; like LoadUrlTask it reads owner's fields when it
 * runs. The viewport meta goes first so the page fits the screen width.
 */
class LoadHtmlTask implements Runnable {
    final WebFragment owner;

    LoadHtmlTask(WebFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String body = owner.html == null ? "" : owner.html;
        owner.webView.loadDataWithBaseURL(null, owner.viewportMeta + body, "text/html", "utf-8", null);
    }
}
