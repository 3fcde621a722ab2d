/*
 * Click handler that LoginActivity.showLoginDialog attaches to the dialog's positive button; it
 * keeps the activity it was built for.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.view.View;

/**
 * @description: 弹框确定按钮点击事件
 */
class DialogPositiveListener implements View.OnClickListener {
    final LoginActivity activity;

    DialogPositiveListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
