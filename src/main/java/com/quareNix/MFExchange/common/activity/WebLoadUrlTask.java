/*
 * Runnable that loads the url given at construction into WebActivity's WebView when it runs.
 */
package com.quareNix.MFExchange.common.activity;

class WebLoadUrlTask implements Runnable {
        final WebActivity activity;
        final String url;
        WebLoadUrlTask(WebActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }
        @Override
        public void run() {
            activity.webView.loadUrl(url);
        }
    }
