/*
 * Calls the activity's updateSubmitState after every edit to the confirm-password field, so submit
 * tracks whether all four fields hold text.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.text.Editable;

import com.quareNix.MFExchange.common.util.SimpleTextWatcher;

class LoginConfirmPwdWatcher extends SimpleTextWatcher {
    final FindLoginPwdActivity activity;

    LoginConfirmPwdWatcher(FindLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.updateSubmitState();
    }
}
