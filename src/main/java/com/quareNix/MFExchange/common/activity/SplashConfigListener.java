/*
 * Handles the reply to the system-config request made on the splash screen. On failure it only
 * logs and moves on to the next screen. On success it stores the config and re-downloads the
 * launch promotion image when the stored value differs from the new URL or the cached file is
 * missing. It then moves on and starts downloads of five share images into the cache directory.
 */
package com.quareNix.MFExchange.common.activity;

import cn.sharesdk.framework.utils.R;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.bean.news.SystemBean;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

import java.io.File;

class SplashConfigListener implements BaseNetOverListener {

    final SplashActivity activity;

    SplashConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object, String tag) {
        handleConfig((SystemBean) object, tag);
    }

    @Override
    public void onError(String error) {

        LogUtil.log_Error("systemConfig 数据失败--" + error);
        // A failed config request still leaves the splash screen; nothing is stored and no images
        // are downloaded.
        activity.jumpToNext();

    }

    public void handleConfig(SystemBean systemBean, String tag) {

        LogUtil.log_Error("systemConfig 数据成功--" + tag);
        // The same bean is kept in two places, AppConfig and the activity's userPrefs.
        AppConfig.setSystemBean(systemBean);
        activity.userPrefs.setSystemBean(systemBean);
        // Cache directory returned by R.getCachePath with a null second argument; every image
        // below is written under this base.
        String pathBase = R.getCachePath(AppConfig.getApplication(), null);

        //判断是否需要重新下载广告图片
        if (!activity.userPrefs.getPromotionAd().equals(systemBean.data.launchPromotion.launchPromotionImageAndroidLarge) || !new File(activity.adCachePath).exists()) {
            // The stored value is cleared before the new download starts, so the old image is no
            // longer recorded as current. Only this download passes true.
            activity.userPrefs.setPromotionAd("");//清空本地存储
            activity.downloadAdImage(pathBase, "promotion_ad.jpg", systemBean.data.launchPromotion.launchPromotionImageAndroidLarge, true);
        }

        //跳转下一页
        activity.jumpToNext();

        // The share images start after navigation, so the next screen does not wait for them. They
        // are fetched on every successful reply, with no cache check.
        activity.downloadAdImage(pathBase, "share_ic_bonus_2.jpg", systemBean.data.redPaper.RedPaperSharePicUrl, false);
        activity.downloadAdImage(pathBase, "share_ic_virtual.jpg", systemBean.data.VirtualSharePicUrl, false);
        activity.downloadAdImage(pathBase, "share_ic_raffle.jpg", systemBean.data.raffle.RaffleSharePicUrl, false);
        activity.downloadAdImage(pathBase, "share_ic_invest_bonus.jpg", systemBean.data.activityPinhongbaoPicUrl, false);
        activity.downloadAdImage(pathBase, "share_ic_two_dimension.jpg", systemBean.data.wjsWealth.wjsWealthAppSharePicUrl, false);

    }
}
