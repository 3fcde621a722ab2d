/*
 * Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx), which no registry serves:
 * a plain billing stand-in with only the members the app calls. It takes no payment: every pay
 * answers unpaid.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * Pays an order through the UnionPay plugin. The answer comes back to the paying activity's
 * onActivityResult, as the plugin's own screen would give it: an intent whose "pay_result" extra
 * is "success", "fail" or "cancel".
 */
public class UPPayAssistEx {

    /** The request code the answer comes back under. */
    private static final int PAY_REQUEST_CODE = 10;

    /**
     * Starts no payment. When the context is an activity, it answers on the main thread through
     * the activity's onActivityResult: "fail" (unpaid).
     */
    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        final Intent data = new Intent().putExtra("pay_result", "fail");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                            int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, PAY_REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /** Installs no plugin: there is none to install here. */
    public static void installUPPayPlugin(Context context) {
    }
}
