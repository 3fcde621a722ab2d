/*
 * Thread that sends empty message 1 to the invite activity's handler, reached through the share
 * listener; any exception is printed.
 */
package com.quareNix.MFExchange.userinfo.activity;

class WechatNotInstalledThread extends Thread {

    WechatNotInstalledThread(ShareActionListener listener) {
        this.listener = listener;
    }

    final ShareActionListener listener;

    @Override
    public void run() {

        try {

            listener.activity.handler.sendEmptyMessage(1);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
