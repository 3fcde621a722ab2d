/*
 * Holds app-wide settings: the log tag, the release flag, a mutable proxy host and port, and the
 * HTTP method strings that NetFactory matches against.
 */
package com.example.lzflibrarys;

/**
 * 一些常量
 */

public class Constants {
    public static final String LOG_TAG = "lzf" ;  //日志标签

    public static final boolean isRelease = true ; //是否是真实环境，true是正式发布，false是测试
    public static String PROXY_IP = "";
    public static int PROXY_PORT = 0;
    public static final String NET_METHOD_GET = "GET";
    public static final String NET_METHOD_POST = "POST";

}
