package com.example.lzflibrarys.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * 加载图片工具接口
 * 是对加载图片框架的抽象出来的接口
 * 如果要更换工具框架，只要实现这个接口即可
 */

public interface ImageUtil {

    /**
     * 图片框架初始化
     */
    void init();

    /**
     * 使用图片框架加载图片
     * @param context 上下文环境
     * @param url 图片路径
     * @param imageView 显示图片的控件
     */

    void ImageLoader(Context context, String url, ImageView imageView);
}
