package com.quareNix.MFExchange.common.upgrade;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.common.service.DownFileService;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * Starts DownFileService with the saved path, or only shows a toast when the path is empty.
 */
class UpgradeClickListener implements View.OnClickListener {
    final HomeController owner;

    UpgradeClickListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!FormatUtils.isEmpty(owner.downloadPath)) {
            Intent intent = new Intent(owner.activity, DownFileService.class);
            intent.putExtra("path", owner.downloadPath);
            owner.activity.startService(intent);
            ToastUtil.ToastShort("新版本下载中...");
        } else {
            ToastUtil.ToastShort("下载路径为空...");
        }
        // For a forced upgrade the dialog stays open, with the button disabled once a download starts. resetUpgradeButton
        // or a failed check re-enables it.
        if (!owner.forcedUpgrade) {//非强制更新直接关闭弹窗
            owner.upgradeDialog.dismiss();
        } else if (!FormatUtils.isEmpty(owner.downloadPath)) {//强制更新时禁用按钮
            owner.upgradeButton.setEnabled(false);
            owner.upgradeButton.setText("正在下载...");
        }
    }
}
