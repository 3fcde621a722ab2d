/*
 * Dialog button handler that opens the bank-card screen so the user can bind a card, whichever
 * button it is attached to, starting from the withdrawal screen.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.userdetail.UserDetailMyBankCardActivity;

class BindCardDialogListener implements DialogInterface.OnClickListener {

    final MyTiXianActivity activity;

    BindCardDialogListener(MyTiXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity.self, UserDetailMyBankCardActivity.class);
        // The "from" extra tags the bank-card screen with the withdrawal flow as the screen that
        // opened it.
        intent.putExtra("from","tixian");
        activity.startActivity(intent);
    }

}
