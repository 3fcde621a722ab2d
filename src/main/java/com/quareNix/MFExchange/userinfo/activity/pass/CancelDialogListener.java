/*
 * Negative-button handler for the post-setup dialog: it dismisses the dialog and closes the
 * password-setting activity, so the user leaves without binding a card.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SetWithdrawalsPwdListener owner;

    CancelDialogListener(SetWithdrawalsPwdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.activity.finish();
    }
}
