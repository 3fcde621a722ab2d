/*
 * Calls the VIP page's updateLevelViews for every message it receives, whatever the message value.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.os.Handler;
import android.os.Message;

/**
 * VIP 等级刷新处理器。
 * <p>
 * 收到消息后调用 {@link MyVipActivity#updateLevelViews()}。
 *
 * @see MyVipActivity
 */
class VipRefreshHandler extends Handler {

    final MyVipActivity activity;

    VipRefreshHandler(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The base implementation is called first and does nothing for Handler.
        super.handleMessage(msg);
        activity.updateLevelViews();
    }
}
