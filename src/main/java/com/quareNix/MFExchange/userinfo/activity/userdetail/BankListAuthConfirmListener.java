package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

class BankListAuthConfirmListener implements DialogInterface.OnClickListener {
    final BankCardItemClickListener outer;

    BankListAuthConfirmListener(BankCardItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens real-name verification from the card list, keeping the intent in the activity's
        // shared intent field.
        outer.outer.intent = new Intent(outer.outer.self, AuthNameActivity.class);
        outer.outer.startActivity(outer.outer.intent);
    }
}
