/*
 * Back button handler for WebActivity. A page opened from an ad goes to MainActivity and closes.
 * Any other page steps back in the WebView history and closes only when there is none.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.view.View;

class WebBackClickListener implements View.OnClickListener {
    final WebActivity activity;

    WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With the constant first, a null source takes the history branch.
        if ("ad".equals(activity.source)) {

            activity.startActivity(new Intent(activity.self, MainActivity.class));
            activity.finish();

        } else {
            if (activity.webView.canGoBack()) {
                activity.webView.goBack();
            } else {
                activity.finish();
            }
        }
    }
}
