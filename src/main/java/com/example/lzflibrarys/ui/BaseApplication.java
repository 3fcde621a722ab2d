/*
 * Stores the application Context in a static field at startup for ToastUtil and MyNetRusult, then
 * runs init(), an overridable hook that sets up image loading.
 */
package com.example.lzflibrarys.ui;

import android.app.Application;
import android.content.Context;

import com.example.lzflibrarys.image.ImageFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class BaseApplication extends Application {

    public static Context mContext;
    public DisplayImageOptions options;

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = getApplicationContext();

        init();
    }

    public void init() {

        // 初始化图片加载框架
        ImageFactory.getImageInstance().init();

    }

}
