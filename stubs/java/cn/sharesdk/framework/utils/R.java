/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves: a plain stand-in with only the
 * members the app calls. There is no sharing service here.
 */
package cn.sharesdk.framework.utils;

import android.content.Context;

import java.io.File;

/**
 * Helpers of the sharing library.
 */
public class R {

    /**
     * The app's cache folder, or the named folder inside it, created if missing; the path ends
     * with a separator, so a file name can be appended.
     */
    public static String getCachePath(Context context, String folder) {
        File dir = folder == null ? context.getCacheDir() : new File(context.getCacheDir(), folder);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
