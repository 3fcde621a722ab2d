/*
 * Confirm button of that same prompt. It reaches the card list activity through
 * BankCardAddClickListener's outer field, stores a new AuthNameActivity intent in that activity's
 * shared intent field and starts it.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

class AuthDialogConfirmListener implements DialogInterface.OnClickListener {
    final BankCardAddClickListener outer;

    AuthDialogConfirmListener(BankCardAddClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.outer.intent = new Intent(outer.outer.self, AuthNameActivity.class);
        outer.outer.startActivity(outer.outer.intent);
    }
}
