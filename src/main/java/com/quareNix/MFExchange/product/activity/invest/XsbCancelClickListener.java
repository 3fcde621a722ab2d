/*
 * Cancels the dialog whose button was clicked; the stored InvestXsbActivity and the index i are
 * not used.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.content.DialogInterface;

class XsbCancelClickListener implements android.content.DialogInterface.OnClickListener {
    final InvestXsbActivity activity;

    XsbCancelClickListener(InvestXsbActivity xsbActivity) {
        this.activity = xsbActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
