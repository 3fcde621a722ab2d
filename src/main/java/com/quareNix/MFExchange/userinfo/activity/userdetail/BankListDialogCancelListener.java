package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;

class BankListDialogCancelListener implements DialogInterface.OnClickListener {
    final BankCardItemClickListener outer;

    BankListDialogCancelListener(BankCardItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel just closes the prompt, so no card is added and nothing is opened.
        dialog.cancel();
    }
}
