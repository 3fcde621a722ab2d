/*
 * Posts empty message 1 to the QR page's handler from a background thread.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

/**
 * 微信客户端未安装时，向页面的 Handler 发送空消息 1。
 *
 * @see ShareResultListener
 */
class WechatMissingNotifyThread extends Thread {

    final ShareResultListener listener;

    WechatMissingNotifyThread(ShareResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // The handler delivers the message on its own looper thread; any exception is only
            // printed.
            listener.activity.handler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
