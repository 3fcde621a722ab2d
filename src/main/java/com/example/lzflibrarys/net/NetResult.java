/*
 * The contract for turning an exception, a result code and text into calls on a
 * BaseNetOverListener, given a Class.
 */
package com.example.lzflibrarys.net;

import com.example.lzflibrarys.net.base.BaseNetOverListener;

/**
 * 针对网络请求层返回的已封装好的对象向各个activity返回进行拆分
 */



public interface NetResult {
    void doResult(Exception exception, int resultCode, String resultText,
                  BaseNetOverListener listener,Class tClass);
}
