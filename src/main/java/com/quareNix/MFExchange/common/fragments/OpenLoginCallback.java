/*
 * Callback given to the not-logged-in screen's clock menu: when done it opens LoginActivity,
 * storing the intent in the fragment's navIntent.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.Intent;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;

class OpenLoginCallback implements SimpleCallback {
    final UnloginFragment fragment;

    OpenLoginCallback(UnloginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.navIntent = new Intent(fragment.mActivity, LoginActivity.class);
        fragment.startActivity(fragment.navIntent);
    }
}
