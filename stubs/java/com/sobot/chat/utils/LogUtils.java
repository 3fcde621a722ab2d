/*
 * Stand-in for the Sobot customer-service chat SDK (com.sobot.chat), which no registry serves: a
 * plain stand-in with only the members the app calls. There is no chat service here.
 */
package com.sobot.chat.utils;

/**
 * The chat library's log switch.
 */
public class LogUtils {

    public static boolean isDebug;
}
