/*
 * Handles the upgrade-check reply for HomeController. A successful reply stores the download path
 * and turns off further checks. When an upgrade exists, it fills and shows the dialog that
 * checkUpgrade built, hiding the cancel button for a forced upgrade. A failed request re-enables
 * the upgrade button with a retry label.
 */
package com.quareNix.MFExchange.common.upgrade;

import android.view.View;

import com.quareNix.MFExchange.common.bean.AppUpGradeResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class UpgradeCheckCallback implements BaseNetOverListener {
    final HomeController owner;

    UpgradeCheckCallback(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object, String tag) {
        handleUpgradeData((AppUpGradeResp) object, tag);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("doCheckVersion  更新错误--" + error);
        owner.upgradeButton.setEnabled(true);
        owner.upgradeButton.setText("重新下载");
    }

    public void handleUpgradeData(AppUpGradeResp appUpGradeResp, String tag) {
        LogUtil.log_Error("doCheckVersion  更新数据--" + tag);
        AppUpGradeResp.DataBean mData = appUpGradeResp.getData();
        owner.downloadPath = mData.getPath();
        // Cleared on every successful reply, even one with no upgrade, so checkUpgrade sends no
        // new request while the flag stays false.
        owner.session.setShowCheckVision(false);
        // Any value other than 1 leaves the dialog hidden and forcedUpgrade unchanged.
        if (1 == mData.getUpgrade()) {//1代表有新版本更新
            if (1 == mData.getForcedUpgrade()) {//1强制更新
                owner.cancelButton.setVisibility(View.GONE);
                owner.contentText.setText(mData.getDesc());
                owner.upgradeDialog.show();
                owner.forcedUpgrade = true;
            } else {
                owner.forcedUpgrade = false;
                owner.cancelButton.setVisibility(View.VISIBLE);
                owner.contentText.setText(mData.getDesc());
                owner.upgradeDialog.show();
            }
        }
    }
}
