/*
 * Mirrors WebView load progress onto WebActivity's progress bar and hides the bar once loading
 * reports 100.
 */
package com.quareNix.MFExchange.common.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeProgressClient extends WebChromeClient {
        final WebActivity activity;
        WebChromeProgressClient(WebActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 如果进度条加载完则隐藏
            if (newProgress == 100) {
                activity.progressBar.setVisibility(View.GONE);
            } else {
                // Values below 100 are passed through unchanged; for example, 40 sets the bar to
                // 40.
                activity.progressBar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }
    }
