/*
 * Dialog button handler that logs, then asks UPPayAssistEx to install its payment plugin. It uses
 * the activity reached through the owning GetRechargeOrderCallback and does not dismiss the
 * dialog.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.DialogInterface;

import com.example.lzflibrarys.util.LogUtil;
import com.unionpay.UPPayAssistEx;

class InstallUPPayClickListener implements DialogInterface.OnClickListener {
    final GetRechargeOrderCallback parent;

    InstallUPPayClickListener(GetRechargeOrderCallback getRechargeOrderCallback) {
        this.parent = getRechargeOrderCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LogUtil.log_Error("去安装。。。。");
        UPPayAssistEx.installUPPayPlugin(this.parent.activity.self);
    }
}
