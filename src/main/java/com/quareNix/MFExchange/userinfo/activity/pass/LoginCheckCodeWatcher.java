/*
 * Calls the activity's updateSubmitState after every edit to the check-code field, so submit
 * tracks whether all four fields hold text.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.text.Editable;

import com.quareNix.MFExchange.common.util.SimpleTextWatcher;

class LoginCheckCodeWatcher extends SimpleTextWatcher {
    final FindLoginPwdActivity activity;

    LoginCheckCodeWatcher(FindLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.updateSubmitState();
    }
}
