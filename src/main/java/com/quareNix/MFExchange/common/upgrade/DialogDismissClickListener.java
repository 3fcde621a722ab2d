/*
 * Click handler for the upgrade dialog's close icon. Like the cancel button, it only dismisses
 * upgradeDialog.
 */
package com.quareNix.MFExchange.common.upgrade;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final HomeController owner;

    DialogDismissClickListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.upgradeDialog.dismiss();
    }
}
