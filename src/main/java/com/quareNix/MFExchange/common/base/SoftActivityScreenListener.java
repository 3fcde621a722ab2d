/*
 * Forwards screen on and off events from a ScreenObserver to the activity that registered it,
 * calling onScreenOn or onScreenOff.
 */
package com.quareNix.MFExchange.common.base;

import com.quareNix.MFExchange.common.receiver.ScreenObserver;

/**
 * 锁屏事件响应
 */
class SoftActivityScreenListener implements ScreenObserver.ScreenListener {
    final SoftActivity activity;

    SoftActivityScreenListener(SoftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenChanged(boolean isScreenOn) {
        if (isScreenOn) {
            activity.onScreenOn();
        } else {
			activity.onScreenOff();
		}
	}
}
