/*
 * Opens the page's share dialog, calling showShareDialog with (true, null, false), once the
 * preceding step reports that it is done.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.common.SimpleCallback;

/**
 * 回调完成后调用页面的 showShareDialog(true, null, false)。
 *
 * @see UserDetailMyTwoDimensionActivity
 */
class InviteQrShareCallback implements SimpleCallback {

    final UserDetailMyTwoDimensionActivity activity;

    InviteQrShareCallback(UserDetailMyTwoDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.showShareDialog(true, null, false);
    }
}
