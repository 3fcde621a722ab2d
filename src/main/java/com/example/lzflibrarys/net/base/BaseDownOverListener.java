package com.example.lzflibrarys.net.base;

import java.io.File;

/**
 * 下载进度回调处理接口
 */

public interface BaseDownOverListener {
    //文件下载进度
    void downProgress(float progress, long total);
    //下载成功返回文件路径
    void downSuccess(String filePath,File tag) ;
    //下载失败的原因回调
    void downError(Exception e);

}
