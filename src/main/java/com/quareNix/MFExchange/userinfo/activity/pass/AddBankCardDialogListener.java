/*
 * Positive-button handler for the dialog shown after a withdrawal password is set; it opens the
 * add-bank-card screen through the owning listener's activity.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.userdetail.UseDetailAddBankCardActivity;

class AddBankCardDialogListener implements DialogInterface.OnClickListener {
    final SetWithdrawalsPwdListener owner;

    AddBankCardDialogListener(SetWithdrawalsPwdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent addIntent = new Intent(owner.activity.self, UseDetailAddBankCardActivity.class);
        owner.activity.startActivity(addIntent);
        // Finishing here drops the password screen from the back stack.
        owner.activity.finish();
    }
}
