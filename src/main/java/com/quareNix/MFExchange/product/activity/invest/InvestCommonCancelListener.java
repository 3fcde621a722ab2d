/*
 * Dialog button listener for InvestCommonActivity that cancels the dialog it was clicked in;
 * neither the held activity nor the button index is read.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.DialogInterface;

class InvestCommonCancelListener implements android.content.DialogInterface.OnClickListener {
    final InvestCommonActivity activity;

    InvestCommonCancelListener(InvestCommonActivity investCommonActivity) {
        this.activity = investCommonActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
