/*
 * Runs the presenter's upgrade check when the delayed message that HomeFragment.onResume queues
 * with refreshWhat arrives; other messages are ignored.
 */
package com.quareNix.MFExchange.common.fragments;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
    final HomeFragment fragment;

    HomeHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (fragment.refreshWhat == msg.what) {
            fragment.getPresenter().checkUpgrade();
        }
    }
}
