/*
 * Dialog button on UseDetailAddBankCardActivity that first closes the dialog and then calls
 * submitCard() again, so the form is resubmitted with the values it still holds.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;

class DismissAndRetryListener implements DialogInterface.OnClickListener {
    final UseDetailAddBankCardActivity outer;

    DismissAndRetryListener(UseDetailAddBankCardActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        outer.submitCard();
    }
}
