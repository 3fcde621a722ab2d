/*
 * Background thread that sends empty message 1 to the MyTipsActivity handler it reaches through
 * its ShareActionListener. It prints any exception's stack trace instead of rethrowing it.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

class WechatMissingNotifyThread extends Thread {
    private final ShareActionListener listener;

    WechatMissingNotifyThread(ShareActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            listener.activity.handler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
