/*
 * Completion handler for an image download started from the splash screen. Errors are only logged
 * and progress is ignored. A successful download writes promotionPath to the activity's userPrefs,
 * but only when applyPromotion is set.
 */
package com.quareNix.MFExchange.common.activity;

import com.example.lzflibrarys.net.base.BaseDownOverListener;
import com.example.lzflibrarys.util.LogUtil;

import java.io.File;

class SplashDownloadListener implements BaseDownOverListener {

    final SplashActivity activity;
    final boolean applyPromotion;
    final String promotionPath;

    SplashDownloadListener(SplashActivity activity, boolean applyPromotion, String promotionPath) {
        this.activity = activity;
        this.applyPromotion = applyPromotion;
        this.promotionPath = promotionPath;
    }

    @Override
    public void downError(Exception exception) {
        LogUtil.log_Error("下载失败---" + exception);
    }

    @Override
    public void downSuccess(String url, File file) {
        LogUtil.log_Error("下载大小---" + file.length());
        // Only a successful promotion download records the path, so a failed one leaves the stored
        // value as it was.
        if (applyPromotion) activity.userPrefs.setPromotionAd(promotionPath);
    }

    @Override
    public void downProgress(float progress, long total) {

    }
}
