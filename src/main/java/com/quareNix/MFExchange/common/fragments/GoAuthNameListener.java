/*
 * Positive button of the post-registration prompt that UserCenterHandler shows. It opens
 * AuthNameActivity with extra "from" = 14, through the fragment's shared intent field.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

class GoAuthNameListener implements DialogInterface.OnClickListener {
    final UserCenterHandler handler;

    GoAuthNameListener(UserCenterHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set to 2 before leaving, because UserCenterFragment.onResume sends the user to login
        // only when the channel is blank and this count is 2.
        AppConfig.pendingCount = 2;
        handler.fragment.intent = new Intent(handler.fragment.mActivity, AuthNameActivity.class);
        handler.fragment.intent.putExtra("from", 14);
        handler.fragment.startActivity(handler.fragment.intent);
    }
}
