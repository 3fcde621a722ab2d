/*
 * A Runnable that asks the input method to show the keyboard for FindLoginPwdActivity's phone
 * field; initListener posts it 800 ms after focusing that field.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.view.inputmethod.InputMethodManager;

class SoftInputShower implements Runnable {
    final FindLoginPwdActivity activity;
    final InputMethodManager inputManager;

    SoftInputShower(FindLoginPwdActivity activity, InputMethodManager inputManager) {
        this.activity = activity;
        this.inputManager = inputManager;
    }

    @Override
    public void run() {
        inputManager.showSoftInput(activity.phoneEdit, 0);

    }
}
