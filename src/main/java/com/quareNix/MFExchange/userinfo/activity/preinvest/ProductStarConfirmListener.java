package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;

class ProductStarConfirmListener implements View.OnClickListener {

    final ProductStarActivity activity;

    ProductStarConfirmListener(ProductStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // A result is returned only when checkStarRange() returns true; otherwise the screen
        // stays open. Both stars go back as strings under "star1" and "star2" with result code 1.
        if (activity.checkStarRange()) {
            activity.resultIntent = new Intent();
            activity.resultIntent.putExtra("star1", activity.minStar + "");
            activity.resultIntent.putExtra("star2", activity.maxStar + "");
            activity.setResult(1, activity.resultIntent);
            activity.finish();
        }

    }

}
