/*
 * Cancel button of the "not real-name verified" prompt raised by BankCardAddClickListener; it only
 * cancels the dialog.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;

class AuthDialogCancelListener implements DialogInterface.OnClickListener {
    final BankCardAddClickListener outer;

    AuthDialogCancelListener(BankCardAddClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
