/*
 * Runnable that asks the given input method manager to show the soft keyboard for the login
 * screen's phone field. It uses SHOW_IMPLICIT, so the request is not treated as an explicit user
 * action.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.view.inputmethod.InputMethodManager;

/**
 * 显示键盘任务
 */
class ShowLoginKeyboardTask implements Runnable {
    final LoginActivity activity;
    final InputMethodManager inputMethodManager;
    
    ShowLoginKeyboardTask(LoginActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }
    
    @Override
    public void run() {
        inputMethodManager.showSoftInput(activity.phoneEdit, InputMethodManager.SHOW_IMPLICIT);
    }
}
