/*
 * Dialog button listener for InvestYyyActivity that cancels the clicked dialog; the activity and
 * index i go unused.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.DialogInterface;

class YyyCancelClickListener implements android.content.DialogInterface.OnClickListener {
    final InvestYyyActivity activity;

    YyyCancelClickListener(InvestYyyActivity investYyyActivity) {
        this.activity = investYyyActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
