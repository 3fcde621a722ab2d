/*
 * Re-evaluates the register button through the activity after every text change in the field this
 * watcher is attached to.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.text.Editable;

import com.quareNix.MFExchange.common.util.SimpleTextWatcher;

class RegisterFormWatcherThree extends SimpleTextWatcher {
    final RegisterActivity activity;
    
    RegisterFormWatcherThree(RegisterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        activity.updateRegisterButton();
    }
}
