/*
 * Negative-button handler for the recharge real-name dialog; it only cancels the dialog and leaves
 * the user on the user center.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final UserCenterFragment fragment;

    DismissDialogListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
