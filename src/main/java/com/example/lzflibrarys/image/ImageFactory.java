/*
 * Hands callers the shared MyImageLoader singleton as the ImageUtil implementation.
 */
package com.example.lzflibrarys.image;

import com.example.lzflibrarys.image.imageframe.MyImageLoader;

/**
 * 管理图片使用框架的选择
 */

public class ImageFactory {
    public static ImageUtil getImageInstance(){
        return MyImageLoader.getImageLoader();
    }
}
