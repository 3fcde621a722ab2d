/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves: a plain stand-in with only the
 * members the app calls. There is no sharing service here.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * The outcome of a share.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
