/*
 * Result-dialog button handler that always dismisses the dialog. It finishes the activity only
 * when the message is exactly the success text; failure texts carry unsuccessTip and so only
 * dismiss.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.DialogInterface;

class RechargeDialogClickListener implements DialogInterface.OnClickListener {
    final RechargeActivity activity;
    final String message;

    RechargeDialogClickListener(RechargeActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if ("充值成功！".equals(this.message)) {
            this.activity.self.finish();
        }
    }
}
