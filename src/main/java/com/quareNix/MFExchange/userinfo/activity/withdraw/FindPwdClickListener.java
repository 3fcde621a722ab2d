/*
 * Click handler on the withdrawal password screen that opens the screen for recovering the
 * withdrawal password.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.userinfo.activity.pass.FindWithdrawalsPwdActivity;

class FindPwdClickListener implements View.OnClickListener {
    final MyTiXianPsdActivity activity;

    FindPwdClickListener(MyTiXianPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's self reference, not this listener, serves as the Intent context.
        Intent intent = new Intent(activity.self, FindWithdrawalsPwdActivity.class);
        activity.startActivity(intent);
    }
}
