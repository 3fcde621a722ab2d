/*
 * Negative button of the post-registration prompt: it cancels the dialog, then opens MainActivity
 * through the fragment's shared intent field.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.activity.MainActivity;

class GoMainListener implements DialogInterface.OnClickListener {
    final UserCenterHandler handler;

    GoMainListener(UserCenterHandler userCenterHandler) {
        this.handler = userCenterHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Same value that GoAuthNameListener sets, so either button arms the login check in
        // UserCenterFragment.onResume for when the channel is blank.
        AppConfig.pendingCount = 2;
        handler.fragment.intent = new Intent(handler.fragment.mActivity, MainActivity.class);
        handler.fragment.startActivity(handler.fragment.intent);
    }
}
