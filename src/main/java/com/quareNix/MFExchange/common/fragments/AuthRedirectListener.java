/*
 * Positive-button handler for the recharge real-name dialog in UserCenterFragment.onClick. It
 * opens AuthNameActivity without extras and without touching AppConfig.pendingCount, unlike
 * GoAuthNameListener.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

class AuthRedirectListener implements DialogInterface.OnClickListener {
    final UserCenterFragment fragment;

    AuthRedirectListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intentNewUser = new Intent(fragment.mActivity, AuthNameActivity.class);
        fragment.startActivity(intentNewUser);
    }
}
