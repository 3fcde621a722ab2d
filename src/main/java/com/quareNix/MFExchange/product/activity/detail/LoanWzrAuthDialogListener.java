/*
 * Dialog click listener that starts AuthNameActivity from the Wzr detail activity's self context;
 * it ignores which button was pressed, so every button opens it.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

class LoanWzrAuthDialogListener implements DialogInterface.OnClickListener {
    final LoanWzrDetailActivity activity;

    LoanWzrAuthDialogListener(LoanWzrDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(activity.self, AuthNameActivity.class);
        activity.startActivity(intent);
    }
}
