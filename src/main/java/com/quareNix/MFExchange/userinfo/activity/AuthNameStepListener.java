package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.common.SimpleCallback;

class AuthNameStepListener implements SimpleCallback {

    private final AuthNameActivity activity;

    AuthNameStepListener(AuthNameActivity activity) {
        this.activity = activity;
    }

    /**
     * When the step callback completes, the name form is submitted.
     */
    @Override
    public void onDone() {
        activity.submit();
    }
}
