/*
 * Cancels the delete-card confirmation dialog when its cancel button is pressed, and does nothing
 * else.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;

/**
 * 对话框取消按钮的点击监听器。
 * <p>
 * 点击取消后关闭对话框。
 *
 * @see BankCardDeleteListener
 */
class DeleteCardCancelListener implements DialogInterface.OnClickListener {

    final BankCardDeleteListener owner;

    DeleteCardCancelListener(BankCardDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No request is made, so the card stays as it is.
        dialog.cancel();
    }
}
