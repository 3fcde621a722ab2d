/*
 * Dialog button handler that only dismisses the dialog. GetRechargeOrderCallback attaches it to
 * the 取消 button of the plugin install prompt.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final GetRechargeOrderCallback parent;

    DismissClickListener(GetRechargeOrderCallback getRechargeOrderCallback) {
        this.parent = getRechargeOrderCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
