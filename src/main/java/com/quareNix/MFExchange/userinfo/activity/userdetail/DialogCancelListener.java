/*
 * Cancel button for a dialog raised by CashPwdCheckCallback; it only cancels that dialog and never
 * reads the callback it holds.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final CashPwdCheckCallback outer;

    DialogCancelListener(CashPwdCheckCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
