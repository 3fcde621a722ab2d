/*
 * Dialog button handler for MyPreInvestActivity that only cancels the dialog, sending no request
 * and changing no activity state.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.DialogInterface;

class MyPreInvestCancelDialogListener implements DialogInterface.OnClickListener {
    final MyPreInvestActivity owner;

    MyPreInvestCancelDialogListener(MyPreInvestActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
