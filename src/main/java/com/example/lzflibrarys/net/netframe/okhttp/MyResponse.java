/*
 * The parsed response. code stays -100 until MyCallBack copies the real status in.
 */
package com.example.lzflibrarys.net.netframe.okhttp;

public class MyResponse {
    public String bodyString;
    public int code = -100;
}
