/*
 * Main-thread bridge for delayed fragment work: onResume posts what = 10 three seconds after a
 * registration, and this handler then shows the real-name prompt with GoAuthNameListener and
 * GoMainListener as its buttons.
 */
package com.quareNix.MFExchange.common.fragments;

import android.os.Handler;
import android.os.Message;

import com.example.lzflibrarys.util.PromptManager;

class UserCenterHandler extends Handler {
    final UserCenterFragment fragment;

    UserCenterHandler(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        // Any other what value is ignored.
        switch (msg.what) {
            case 10:// 您的账户尚未认证的操作
                PromptManager.showDialog(fragment.mActivity, "亲爱的用户：", "您尚未进行实名认证，为了方便您的投资，请先进行实名认证哦。", "去认证", "关闭", new GoAuthNameListener(this), new GoMainListener(this));
                break;
        }
    }
}
