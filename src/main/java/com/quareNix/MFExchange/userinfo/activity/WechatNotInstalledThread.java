package com.quareNix.MFExchange.userinfo.activity;

class WechatNotInstalledThread extends Thread {

    /**
     * Despite its name, the parameter is the ShareActionListener, not an activity.
     */
    WechatNotInstalledThread(ShareActionListener activity) {
        this.listener = activity;
    }

    final ShareActionListener listener;

    @Override
    public void run() {

        try {

            // The catch also covers a null handler reached through the listener.
            listener.activity.handler.sendEmptyMessage(1);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
