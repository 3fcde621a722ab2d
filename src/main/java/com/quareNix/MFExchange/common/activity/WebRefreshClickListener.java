package com.quareNix.MFExchange.common.activity;

import android.view.View;

class WebRefreshClickListener implements View.OnClickListener {
    final WebActivity activity;

    WebRefreshClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Refresh re-runs finishAfterPayment instead of reloading the WebView directly.
        activity.finishAfterPayment();
    }
}
