/*
 * Streams the file at the given URL into the service's apkFile on a pool thread and posts progress
 * to the service handler. It sends what 2 with a rising percent, sends what 1 when external
 * storage is not mounted, and stops early when the service's downloading flag is cleared. Both
 * streams are closed in finally on success, failure or cancellation.
 */
package com.quareNix.MFExchange.common.service;

import android.os.Environment;
import android.os.Message;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadTask implements Runnable{

    final DownFileService service;
    final String url;


    DownloadTask(final DownFileService service,final String url){
        this.service = service;
        this.url = url;
    }


    @Override
    public void run() {

        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                InputStream is = null;
                FileOutputStream fos = null;

                try {
                    LogUtil.log_Error("下载中--111");
                    // The directory is created before the file, so FileOutputStream does not fail
                    // on a missing path.
                    File dir = new File(FormatUtils.getApkDirectory());
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    URL url = new URL(this.url);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    is = conn.getInputStream();
                    // Kept as a double so count / total gives a fraction rather than integer
                    // division. getContentLength returns -1 when the server sends no length.
                    double total = conn.getContentLength();
                    service.apkFile = new File(FormatUtils.getApkDirectory()+"/"+service.apkFileName);
                    LogUtil.log_Error("下载中--222"+service.apkFile.getAbsolutePath());
                    fos = new FileOutputStream(service.apkFile);
                    int len = 0;

                    // Reads in 100 KiB chunks, and each chunk is flushed to disk right after it is
                    // written.
                    byte[] buffer = new byte[1024 * 100];
                    long count = 0;
                    int progress = 0;
                    while ((len = is.read(buffer)) != -1) {
                        // Cancellation is checked once per chunk. Returning here still runs the
                        // finally block that closes both streams, and the partly written file
                        // stays on disk.
                        if(!service.downloading){
                            LogUtil.log_Error("-----结束下载----------");
                            return;
                        }
                        fos.write(buffer, 0, len);
                        fos.flush();
                        count += len;
                        // For example, total 2,000,000 and count 307,200 give 15.36, so p is 15. A
                        // message is sent only when the whole percent rises, so a known-length
                        // file posts at most 100 updates and its last chunk yields 100.
                        int p =(int) (count / total * 100);
                        if(p > progress){
                            LogUtil.log_Error("下载中--333"+progress);
                            progress = p;
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = progress;
                            service.handler.sendMessage(msg);
                        }
                    }
                    // With an unknown length (-1), count / total is negative and no progress
                    // message is sent in the loop. 100 is posted here instead, to reach the
                    // install step.
                    if (total <= 0) {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = 100;
                        service.handler.sendMessage(msg);
                    }
                    LogUtil.log_Error("下载中 ------ 444");
                } catch (Exception e) {
                    LogUtil.log_Error("下载失败1---"+e.toString());
                    e.printStackTrace();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                service.handler.sendEmptyMessage(1);
            }
        } catch (Exception e) {
            LogUtil.log_Error("下载失败2---"+e);
        }
    }

}
