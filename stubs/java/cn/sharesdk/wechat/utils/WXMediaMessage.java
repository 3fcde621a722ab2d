/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves: a plain stand-in with only the
 * members the app calls. There is no sharing service here.
 */
package cn.sharesdk.wechat.utils;

/**
 * A message from WeChat.
 */
public class WXMediaMessage {

    /** What the message carries, for example a {@link WXAppExtendObject}. */
    public Object mediaObject;
}
