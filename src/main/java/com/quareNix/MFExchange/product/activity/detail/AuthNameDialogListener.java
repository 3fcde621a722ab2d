/*
 * Dialog button handler that opens AuthNameActivity from the loan detail screen, using the
 * activity's self reference as the intent context; the button pressed is not checked.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

class AuthNameDialogListener implements DialogInterface.OnClickListener {

    final LoanWjbDetailActivity activity;
    AuthNameDialogListener(LoanWjbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(activity.self, AuthNameActivity.class);
        activity.startActivity(intent);
    }
}
