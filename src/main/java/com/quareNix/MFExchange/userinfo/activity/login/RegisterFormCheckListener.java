/*
 * Re-evaluates the register button through the activity each time the attached checkbox is checked
 * or unchecked, so the button always tracks the box.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.widget.CompoundButton;

class RegisterFormCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;
    
    RegisterFormCheckListener(RegisterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.updateRegisterButton();
    }
}
