/*
 * Runnable that calls the invite activity's cacheShareImage, so that call can be handed to a
 * thread or handler as a task.
 */
package com.quareNix.MFExchange.userinfo.activity;

class ShareImageCacheTask implements Runnable {

    ShareImageCacheTask(MyInviteFriendsActivity activity) {
        this.activity = activity;
    }

    final MyInviteFriendsActivity activity;

    @Override
    public void run() {
        activity.cacheShareImage();
    }


}
