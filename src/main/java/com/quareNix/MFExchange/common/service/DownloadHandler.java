/*
 * Turns DownloadTask messages into toasts or notification updates on the main thread. what 1 means
 * storage is not mounted, 100 means the path is missing, and 2 carries a progress percent in obj.
 * It reads the service's notification, manager and apkFile, which onStartCommand and the task set
 * before any progress message is sent.
 */
package com.quareNix.MFExchange.common.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class DownloadHandler extends Handler{
    final DownFileService service;

    DownloadHandler(DownFileService service){
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
            case 1:
                ToastUtil.ToastShort("升级失败，请插入SD卡");
                break;
            case 100:
                ToastUtil.ToastShort("下载路径为空");
                break;
            case 2:
                LogUtil.log_Error("下载--555");
                try {
                    int p = (Integer) msg.obj;
                    // A new RemoteViews is built for every percent, showing the bar at p out of
                    // 100 and a text such as "42%".
                    RemoteViews rv = new RemoteViews(
                            AppConfig.getApplication().getPackageName(), R.layout.noti_download_layout);
                    rv.setProgressBar(R.id.pb_progress, 100, p, false);
                    rv.setTextViewText(R.id.tv_progress, p + "%");

                    service.notification.contentView = rv;
                    Intent intent = null;
                    // At exactly 100 the notification gets a tap-to-install intent and is posted
                    // once more. Then the installer is launched directly and notification id 0 is
                    // cancelled.
                    if (100 == p) {
                        intent = service.createInstallIntent(service.apkFile);
                        service.notification.contentIntent = PendingIntent.getActivity(AppConfig.getApplication(), 0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                        rv.setTextViewText(R.id.tv_title, "下载完成，点击安装");
                        LogUtil.log_Error("---下载完成---");
                    }
                    service.notificationManager.notify(0, service.notification);

                    if (intent != null) {
                        AppConfig.getApplication().startActivity(intent);
                        service.notificationManager.cancel(0);
                    }
                } catch (Exception e) {
                    LogUtil.log_Error("下载更新ui失败---"+e);
                }
                break;
        }
    }
}
