/*
 * Opens the real-name authentication screen when the dialog's confirm button is pressed. The new
 * screen starts on top of the user detail page, and the dialog itself is not closed here.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

/**
 * 实名认证引导对话框"确定"按钮的点击监听器。
 * <p>
 * 点击后跳转到 {@link AuthNameActivity}，引导用户进行实名认证。
 *
 * @see UserDetailsActivity
 */
class AuthNameDialogConfirmListener implements DialogInterface.OnClickListener {

    final UserDetailsActivity activity;

    AuthNameDialogConfirmListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The page's self field supplies the Context for the Intent, and the page's own
        // startActivity launches it.
        Intent intent = new Intent(activity.self, AuthNameActivity.class);
        activity.startActivity(intent);
    }
}
