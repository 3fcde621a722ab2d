/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves: a plain stand-in with only the
 * members the app calls. There is no sharing service here.
 */
package cn.sharesdk.wechat.utils;

/**
 * An app's own data inside a WeChat message.
 */
public class WXAppExtendObject {

    /** The app's text. */
    public String extInfo;
}
