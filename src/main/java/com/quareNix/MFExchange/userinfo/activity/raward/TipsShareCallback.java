/*
 * When its SimpleCallback completes, opens MyTipsActivity's share dialog with the arguments true,
 * null and false.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import com.quareNix.MFExchange.common.SimpleCallback;

class TipsShareCallback implements SimpleCallback {
    private final MyTipsActivity activity;

    TipsShareCallback(MyTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.showShareDialog(true, null, false);
    }
}
