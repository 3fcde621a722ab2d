package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;

/**
 * This is the confirm handler for AmountRangeActivity. It returns the range only after
 * checkAmount accepts it.
 */
class AmountRangeConfirmListener implements View.OnClickListener {
    final AmountRangeActivity owner;


    AmountRangeConfirmListener(AmountRangeActivity owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if ((this.owner.checkAmount())) {
            Intent intent = new Intent();
            intent.putExtra("min", new StringBuilder().append("").append(this.owner.min).toString());
            intent.putExtra("max", new StringBuilder().append("").append(this.owner.max).toString());
            // Result code 4 carries "min" and "max" as strings. If the check fails, the screen
            // stays open.
            this.owner.setResult(4, intent);
            this.owner.finish();
        }
    }
}
