/*
 * Downloads an APK in the background and reports progress in a notification. onStartCommand builds
 * the notification and hands the path to a DownloadTask on a shared pool. The task writes apkFile
 * and posts messages to handler, which updates the notification on the main thread and starts the
 * installer at 100%. The task stops only when the downloading flag is cleared, which onDestroy
 * does.
 */
package com.quareNix.MFExchange.common.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ThreadUtil;

import java.io.File;

public class DownFileService extends Service {

    public DownFileService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        LogUtil.log_Error("---------Service onDestroy --------");
        // The task checks this flag before each chunk write, so clearing it ends the loop on its
        // next read.
        downloading = false;
        //这样可以移除所有的Callbacks 和 messages
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Shared between the main thread and the pool thread; it is set true when a download starts.
     */
    boolean downloading = false;

    File apkFile;
    public final String apkFileName = "examplefin.apk";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        notificationManager = (NotificationManager) AppConfig.getApplication().
                getSystemService(AppConfig.getApplication().NOTIFICATION_SERVICE);
        notification = new Notification();
        notification.icon = R.drawable.ic_launcher;
        notification.tickerText = "示例金融 更新...";
        // ★点击通知栏后自动消失
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The intent can be null when the system restarts the service after its process was
        // killed, and then no download starts.
        if (intent != null) {
            startDownload(intent.getStringExtra("path"));
        }
        return super.onStartCommand(intent, flags, startId);
    }


    Notification notification;
    NotificationManager notificationManager;

    /**
     * Created while the service is constructed on the main thread, so its messages are handled on
     * that thread.
     */
    Handler handler = new DownloadHandler(this);

    private void startDownload(String path) {
        downloading = true;
        DownloadTask downloadTask = new DownloadTask(this, path);
        ThreadUtil.getThreadPool().execute(downloadTask);
    }

    /**
     * 生成安装意图
     */
    Intent createInstallIntent(File apkFile) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile),
                "application/vnd.android.package-archive");
        return intent;
    }
}
