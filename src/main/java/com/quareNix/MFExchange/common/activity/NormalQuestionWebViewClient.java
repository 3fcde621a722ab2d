/*
 * WebViewClient for NormalQuestionActivity that holds the activity and leaves each URL loading
 * decision to the default WebViewClient behaviour.
 */
package com.quareNix.MFExchange.common.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NormalQuestionWebViewClient extends WebViewClient {
    final NormalQuestionActivity activity;

    NormalQuestionWebViewClient(NormalQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
