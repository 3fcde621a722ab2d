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
        // Reloads the session's current page rather than page one, so the user keeps their place.
        activity.session.refresh(activity.session.currentPage(), false);
    }

    final InvestDetail_YYYActivity activity;
}
