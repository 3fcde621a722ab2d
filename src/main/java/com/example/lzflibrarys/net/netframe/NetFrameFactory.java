/*
 * The single place that picks the network implementation. NetFactory asks it on each call and gets
 * the okhttp-based manager.
 */
package com.example.lzflibrarys.net.netframe;

import com.example.lzflibrarys.net.NetManger;
import com.example.lzflibrarys.net.netframe.okhttp.NetMangerOkhttp;

/**
 * 返回能提供页面请求的服务类
 */
public class NetFrameFactory {


    public static NetManger getNetManger(){
        return NetMangerOkhttp.getOkhttpManger();
    }
}
