/*
 * Confirm-button listener for InvestYyyActivity's dialog: any click, whatever the button index,
 * just calls the activity's submitInvest.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.DialogInterface;

class YyyDialogConfirmListener implements android.content.DialogInterface.OnClickListener {
    final InvestYyyActivity activity;

    YyyDialogConfirmListener(InvestYyyActivity investYyyActivity) {
        this.activity = investYyyActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.submitInvest();
    }
}
