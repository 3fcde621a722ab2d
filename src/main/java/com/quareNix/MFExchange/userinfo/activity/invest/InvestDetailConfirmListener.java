/*
 * Turns off the investment detail prompt for the session's phone number. onClick stores false
 * through the activity's session, keyed by session.getPhone(), whichever button was pressed.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.content.DialogInterface;

/**
 * 对话框按钮监听器。
 */
class InvestDetailConfirmListener implements DialogInterface.OnClickListener {

    InvestDetailConfirmListener(InvestDetail_YYYActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // "不再提示": the prompt stays off for this phone number.
        activity.session.setShowyyydetailPrompt(activity.session.getPhone(), false);
    }

    final InvestDetail_YYYActivity activity;
}
