/*
 * Handles the confirm button of the post-authentication dialog. It opens
 * UserDetailSetTixianPwdActivity and then finishes AuthNameActivity, so going back from the new
 * screen does not return to the authentication form.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.pass.UserDetailSetTixianPwdActivity;

class AuthNameSetPwdClickListener implements DialogInterface.OnClickListener {

    private final AuthNameResultListener listener;

    AuthNameSetPwdClickListener(AuthNameResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(listener.activity.self, UserDetailSetTixianPwdActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
    }
}
