/*
 * Finishes the owning DialogContainerActivity whenever its dialog is dismissed, so the container
 * closes together with the dialog it hosts.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

    final DialogContainerActivity activity;

    DialogDismissListener(DialogContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
