/*
 * Dialog button listener for LoanCommonDetailActivity that opens AuthNameActivity from the
 * activity's self context. The which argument is not checked, so any button it is attached to
 * leads there.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

class LoanCommonAuthClickListener implements DialogInterface.OnClickListener {
    final LoanCommonDetailActivity activity;

    LoanCommonAuthClickListener(LoanCommonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity.self, AuthNameActivity.class);
        activity.startActivity(intent);

    }
}
