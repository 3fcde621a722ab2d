/*
 * Handles the message that follows a successful VIP upgrade. It opens the user detail page and
 * finishes the upgrade page, whatever message value it receives.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * 升级成功后的跳转处理器。
 * <p>
 * 收到消息后跳转到用户详情页并关闭当前页面。
 *
 * @see UserDetailUpgradVipActivity
 */
class UpgradVipRedirectHandler extends Handler {

    final UserDetailUpgradVipActivity activity;

    UpgradVipRedirectHandler(UserDetailUpgradVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The Intent is stored in the page's intent field before it is started.
        activity.intent = new Intent(activity.self, UserDetailsActivity.class);
        activity.startActivity(activity.intent);
        // Finishing removes the upgrade page, so going back does not return to it.
        activity.finish();
    }
}
