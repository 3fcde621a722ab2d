/*
 * Static logging methods, each taking one message; GsonParse and PromptManager report through
 * log_Error.
 */
package com.example.lzflibrarys.util;

public class LogUtil {

    public static void log_Info(String msg) {
    }

    public static void log_Debug(String msg) {
    }

    public static void log_Error(String msg) {
    }

    public static void log_Warm(String msg) {
    }

    public static void log_VorBose(String msg) {
    }

}
