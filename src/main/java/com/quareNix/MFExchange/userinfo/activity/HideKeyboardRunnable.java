/*
 * Hides the soft keyboard from the window of AuthNameActivity's name field when run. With
 * HIDE_IMPLICIT_ONLY, a keyboard the user opened explicitly stays visible.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.inputmethod.InputMethodManager;

class HideKeyboardRunnable implements Runnable {

    private final AuthNameActivity activity;
    private final InputMethodManager inputMethodManager;

    HideKeyboardRunnable(AuthNameActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void run() {
        inputMethodManager.hideSoftInputFromWindow(activity.nameEdit.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
