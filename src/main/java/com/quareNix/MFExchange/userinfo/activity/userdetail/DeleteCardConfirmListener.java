/*
 * Runs the card deletion request when the delete confirmation dialog's confirm button is pressed,
 * reaching the page through the owning delete listener.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;

/**
 * 对话框确认按钮的点击监听器。
 * <p>
 * 点击确认后调用所属页面的 requestDeleteCard()。
 *
 * @see BankCardDeleteListener
 */
class DeleteCardConfirmListener implements DialogInterface.OnClickListener {

    final BankCardDeleteListener owner;

    DeleteCardConfirmListener(BankCardDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // owner.activity is the page that created the owner; the dialog is not dismissed here.
        owner.activity.requestDeleteCard();
    }
}
