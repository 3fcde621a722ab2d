/*
 * Runs once on a background pool thread, queued by SoftApplication.setDatas, to finish start-up.
 * It turns on the verification-code dialog preference, sets the image loader's default drawables,
 * creates the lock-pattern store and sends user and device details to crash reporting. Until it
 * runs, the application's mLockPatternUtils field is still null.
 */
package com.quareNix.MFExchange.common.base;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.myview.LockPatternStore;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;

class AppInitTask implements Runnable {
    final SoftApplication application;

    AppInitTask(SoftApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        // 默认显示验证码弹窗
        AppPrefs.getInstance().setShowCheckVision(true);
        // 初始化图片加载框架
        ((MyImageLoader) ImageFactory.getImageInstance()).init(
                R.drawable.img_default_ad,
                R.drawable.img_default_ad,
                R.drawable.img_default_ad);
        // 手势密码
        application.mLockPatternUtils = LockPatternStore.getInstance(
                AppConfig.getApplication());

        application.savePhone();
    }
}
