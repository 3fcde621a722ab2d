/*
 * Runnable that calls MyTipsActivity.prepareShareImage on whichever thread runs it.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

class ShareImagePrepareTask implements Runnable {
    private final MyTipsActivity activity;

    ShareImagePrepareTask(MyTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.prepareShareImage();
    }
}
