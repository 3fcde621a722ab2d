/*
 * Runs the QR page's saveQrImage on whatever thread executes this Runnable.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

/**
 * 执行时调用页面的 saveQrImage()。
 *
 * @see UserDetailMyTwoDimensionActivity
 */
class SaveQrImageTask implements Runnable {

    final UserDetailMyTwoDimensionActivity activity;

    SaveQrImageTask(UserDetailMyTwoDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.saveQrImage();
    }
}
