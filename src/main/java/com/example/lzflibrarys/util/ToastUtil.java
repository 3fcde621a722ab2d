/*
 * Shows messages through one shared Toast built from the application context, so each call reuses
 * it and replaces its text; the int overloads take string resource ids.
 */
package com.example.lzflibrarys.util;

import android.widget.Toast;

import com.example.lzflibrarys.ui.BaseApplication;

public class ToastUtil {
    private static Toast toast;

    public static void ToastShort(String t) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.mContext, t, Toast.LENGTH_SHORT);
        } else {
            toast.setText(t);
        }

        toast.show();
    }

    public static void ToastShort(int t) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.mContext, t, Toast.LENGTH_SHORT);
        } else {
            toast.setText(t);
        }

        toast.show();
    }

    /**
     * The duration is fixed when the Toast is first built: after a ToastShort call, this call only
     * swaps the text and shows it short.
     */
    public static void ToastLong(String t) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.mContext, t, Toast.LENGTH_LONG);
        } else {
            toast.setText(t);
        }

        toast.show();
    }

    public static void ToastLong(int t) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.mContext, t, Toast.LENGTH_LONG);
        } else {
            toast.setText(t);
        }

        toast.show();
    }
}
