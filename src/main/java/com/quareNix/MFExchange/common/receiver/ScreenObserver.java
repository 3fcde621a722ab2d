/*
 * Wraps a private receiver for screen-on and screen-off broadcasts and forwards them to a
 * ScreenListener as a boolean. Call start once to set the listener and register, and call
 * unregister when done. The receiver drops events unless a login password is remembered or a
 * non-blank channel is set.
 */
package com.quareNix.MFExchange.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.util.FormatUtils;

public class ScreenObserver {
    private Context context;
    private ScreenReceiver screenReceiver;
    private ScreenListener listener;

    public ScreenObserver(Context context) {
        this.context = context;
        screenReceiver = new ScreenReceiver();
    }

    /** remove the broadcast register */
    public void unregister() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // call this only after start.
        context.unregisterReceiver(screenReceiver);
    }

    /** listen the broadcast register */
    public void start(ScreenListener listener) {
        // The listener is stored before registering, so the first broadcast already finds it.
        this.listener = listener;
        register();
    }

    /** register the ScreenReceiver */
    private void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(screenReceiver, filter);
    }

    /** get the action of screen */
    private class ScreenReceiver extends BroadcastReceiver {
        private String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Events pass only when a login password is remembered or a channel is set; otherwise
            // the listener is not called.
            if(!AppPrefs.getInstance().isRememberLoginPwd() && FormatUtils.isBlank(AppConfig.channel)){//没有登陆
                return;
            }
            // No other action can arrive, because the filter lists only the two screen actions.
            lastAction = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
                listener.onScreenChanged(true);
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
                listener.onScreenChanged(false);
            }
        }
    }

    public interface ScreenListener {
        void onScreenChanged(boolean isTurnedOn);
    }

}
