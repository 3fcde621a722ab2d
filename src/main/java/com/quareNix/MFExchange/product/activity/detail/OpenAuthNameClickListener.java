/*
 * Dialog button handler that opens AuthNameActivity from LoanYyyDetailActivity; it ignores the
 * dialog and which button was pressed, so every button it is attached to does the same.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

class OpenAuthNameClickListener implements DialogInterface.OnClickListener {
    final LoanYyyDetailActivity activity;

    OpenAuthNameClickListener(LoanYyyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        Intent authIntent = new Intent(activity.self, AuthNameActivity.class);
        activity.startActivity(authIntent);
    }
}
