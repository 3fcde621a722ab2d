/*
 * Click handler on the update-withdrawal-password screen that opens the reset screen; the current
 * screen stays on the back stack because it is not finished.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.content.Intent;
import android.view.View;

class OpenFindPwdClickListener implements View.OnClickListener {
    final UpdateWithdrawalsPwdActivity activity;

    OpenFindPwdClickListener(UpdateWithdrawalsPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent findPwdIntent = new Intent(activity.self, FindWithdrawalsPwdActivity.class);
        activity.startActivity(findPwdIntent);
    }
}
