/*
 * Closes the dialog it is attached to when its button is pressed, by cancelling it; the page
 * reference it keeps is not used.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;

/**
 * 实名认证引导对话框取消按钮的点击监听器。
 * <p>
 * 点击后关闭对话框。
 *
 * @see UserDetailsActivity
 */
class AuthNameDialogCancelListener implements DialogInterface.OnClickListener {

    final UserDetailsActivity activity;

    AuthNameDialogCancelListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() runs the dialog's cancel listener, if one is set, and then dismisses it.
        dialog.cancel();
    }
}
