/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves: a plain stand-in with only the
 * members the app calls. There is no sharing service here.
 */
package cn.sharesdk.framework;

/**
 * A sharing platform, as handed to {@link PlatformActionListener}.
 */
public class Platform {
}
