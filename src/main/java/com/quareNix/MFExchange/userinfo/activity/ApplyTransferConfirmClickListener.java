package com.quareNix.MFExchange.userinfo.activity;

import android.content.DialogInterface;

class ApplyTransferConfirmClickListener implements DialogInterface.OnClickListener {

    private final ApplyTransferConfirmActivity activity;

    ApplyTransferConfirmClickListener(ApplyTransferConfirmActivity activity) {
        this.activity = activity;
    }

    /**
     * Any button this listener is attached to starts submitTransfer, because which is not
     * checked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.submitTransfer();
    }
}
