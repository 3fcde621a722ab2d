/*
 * Back-key handler for the upgrade dialog. During a forced upgrade, Back dismisses the dialog,
 * stops DownFileService, opens the home screen, quits the application and finishes the activity.
 * In every other case it does nothing.
 */
package com.quareNix.MFExchange.common.upgrade;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.service.DownFileService;

class UpgradeKeyListener implements DialogInterface.OnKeyListener {

    final HomeController owner;

    UpgradeKeyListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only Back during a forced upgrade is handled. For an optional upgrade the non-cancelable
        // dialog stays open on Back.
        if (keyCode == KeyEvent.KEYCODE_BACK && owner.forcedUpgrade) {
            owner.upgradeDialog.dismiss();
            owner.forcedUpgrade = false;
            //停用service
            Intent intent = new Intent(owner.activity, DownFileService.class);
            owner.activity.stopService(intent);
            //退出意味着整个程序运行结束
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            owner.activity.startActivity(home);
            AppConfig.getApplication().quit();
            owner.activity.finish();
        }
        // Returns false even after handling, so the dialog's own key handling still runs.
        return false;
    }
}
