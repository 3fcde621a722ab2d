/*
 * Turns a SimpleCallback completion into a call to AuthNameActivity.submit.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.common.SimpleCallback;

class AuthNameSubmitCallback implements SimpleCallback {

    /**
     * Fixed at construction, so every onDone reaches this same activity.
     */
    private final AuthNameActivity activity;

    AuthNameSubmitCallback(AuthNameActivity activity) {
        this.activity = activity;
    }

    /**
     * The 提交 menu submits the name form.
     */
    @Override
    public void onDone() {
        activity.submit();
    }
}
