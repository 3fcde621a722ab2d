/*
 * Dialog click listener that opens AuthNameActivity from the detail activity's self context; the
 * button index passed to onClick is not checked, so any button starts it.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

class LoanWybAuthDialogListener implements DialogInterface.OnClickListener {
    final LoanWybDetailActivity activity;

    LoanWybAuthDialogListener(LoanWybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(activity.self, AuthNameActivity.class);
        activity.startActivity(intent);
    }
}
