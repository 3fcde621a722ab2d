/*
 * Handles the cancel button of the dialog shown after real-name authentication succeeds: it
 * dismisses the dialog and finishes AuthNameActivity, first opening MainActivity when the
 * activity's from value is 14.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.common.activity.MainActivity;

class AuthNameCancelClickListener implements DialogInterface.OnClickListener {

    private final AuthNameResultListener listener;

    AuthNameCancelClickListener(AuthNameResultListener listener) {
        this.listener = listener;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        if (listener.activity.from == 14) {
            Intent intent = new Intent(listener.activity.self, MainActivity.class);
            listener.activity.startActivity(intent);
        }
        listener.activity.finish();
    }
}
