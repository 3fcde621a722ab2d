/*
 * Click handler for the upgrade dialog's cancel button. It dismisses HomeController's
 * upgradeDialog and does nothing else.
 */
package com.quareNix.MFExchange.common.upgrade;

import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final HomeController owner;

    DialogCancelClickListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.upgradeDialog.dismiss();
    }
}
