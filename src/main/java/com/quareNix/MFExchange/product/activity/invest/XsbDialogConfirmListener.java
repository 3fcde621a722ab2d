package com.quareNix.MFExchange.product.activity.invest;

import android.content.DialogInterface;

class XsbDialogConfirmListener implements android.content.DialogInterface.OnClickListener {
    final InvestXsbActivity activity;

    XsbDialogConfirmListener(InvestXsbActivity xsbActivity) {
        this.activity = xsbActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Pressing confirm only calls submitInvest; the button index i is not read.
        this.activity.submitInvest();
    }
}
