/*
 * Dismiss-only button for a dialog on UseDetailAddBankCardActivity; it closes the dialog and
 * leaves the form fields untouched.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final UseDetailAddBankCardActivity outer;

    DialogDismissListener(UseDetailAddBankCardActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
