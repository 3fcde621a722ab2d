/*
 * Asks the given input method manager to show the soft keyboard for the reset screen's phone
 * field, with no flags, whenever this Runnable runs.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final FindWithdrawalsPwdActivity activity;
    final InputMethodManager manager;

    ShowKeyboardRunnable(FindWithdrawalsPwdActivity activity, InputMethodManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.showSoftInput(activity.phoneEdit, 0);
    }
}
