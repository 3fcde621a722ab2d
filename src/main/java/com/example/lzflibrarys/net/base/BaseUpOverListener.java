package com.example.lzflibrarys.net.base;

/**
 * 上传进度回调处理接口
 */

public interface BaseUpOverListener<T> extends BaseNetOverListener<T>{

    //文件上传进度
    void upProgress(float progress, long total);

}
