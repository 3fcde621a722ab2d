/*
 * Starts the real-name authentication screen from the user detail page when the dialog's OK button
 * is pressed. It acts exactly like the confirm listener and leaves the dialog for the framework to
 * handle.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

/**
 * 认证对话框"确定"按钮监听器。
 * <p>
 * 点击"确定"后跳转到 {@link AuthNameActivity} 进行实名认证。
 *
 * @see UserDetailsActivity
 */
class AuthNameDialogOkListener implements DialogInterface.OnClickListener {

    final UserDetailsActivity activity;

    AuthNameDialogOkListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The page's self reference is the Intent's Context.
        Intent intent = new Intent(activity.self, AuthNameActivity.class);
        activity.startActivity(intent);
    }
}
