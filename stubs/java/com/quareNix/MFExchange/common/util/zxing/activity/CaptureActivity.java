/*
 * Stand-in for the camera QR-code scan screen (a zxing capture activity): a plain device stand-in.
 * There is no camera here, so it scans nothing and closes with RESULT_CANCELED, unless a test has
 * handed it a scan with setNextResult.
 */
package com.quareNix.MFExchange.common.util.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Closes at once. With a scan handed in by a test, it returns RESULT_OK and the scanned text under
 * the "result" extra, once; otherwise RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    private static String nextResult;

    /** For tests only: the text the next scan reads. */
    public static void setNextResult(String result) {
        nextResult = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (nextResult != null) {
            setResult(RESULT_OK, new Intent().putExtra("result", nextResult));
            nextResult = null;
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
