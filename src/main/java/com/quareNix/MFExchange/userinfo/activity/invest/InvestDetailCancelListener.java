/*
 * onClick is empty, so pressing the button runs none of the listener's own code.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.content.DialogInterface;

/**
 * 点击后不做任何操作的对话框按钮监听器。
 */
class InvestDetailCancelListener implements DialogInterface.OnClickListener {

    InvestDetailCancelListener(InvestDetail_YYYActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    final InvestDetail_YYYActivity activity;
}
