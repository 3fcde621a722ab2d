/*
 * Splash screen that stays up for at least three seconds. Meanwhile it requests the system
 * configuration and, when a remembered password and a saved token exist, refreshes the user
 * centre. SplashConfigListener and SplashUserInfoListener receive the replies. jumpToNext then
 * picks the next screen: a web page for a non-blank jumpUrl, a loan detail page for a push launch,
 * or else MainActivity or GuideActivity. AdActivity replaces that choice when the config enables
 * the ad and its image is cached. downloadAdImage fetches that image through
 * SplashDownloadListener.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;

import cn.sharesdk.framework.utils.R;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.bean.baidu.PushCustomContent;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.receiver.MyPushReceiver;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.activity.detail.LoanCommonDetailActivity;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;

import java.io.File;

/**
 * 闪屏页
 */
public class SplashActivity extends SoftActivity {

    private long startTime;
    private long endTime;



    private boolean fromPush = false;

    private DisplayMetrics displayMetrics;

    AppPrefs userPrefs;

    private String jumpUrl;

    /**
     * The back key is swallowed, so the splash cannot be left before it moves on.
     */
    @Override
    public void onBackPressed() {
        //闪屏页屏蔽返回键
    }

    @Override
    public void initData() {
        displayMetrics = getResources().getDisplayMetrics();
        userPrefs = AppPrefs.getInstance();
        // The push origin is recorded first, so that jumpToNext knows whether to reuse the
        // launching intent.
        checkFromPush();
        setLockEnabled(false);
        initCacheDir();
        requestStartupConfig();
    }


    private View splashView;

    @Override
    public void initView() {
        // Start of the minimum display time that jumpToNext measures against.
        startTime = System.currentTimeMillis();
        splashView = View.inflate(AppConfig.getApplication(), com.quareNix.MFExchange.R.layout.splashactivity_layout, null);
        setContentView(splashView);
    }


    @Override
    public void initListener() {
        //记住了登录密码且有token时，刷新用户信息
        if (userPrefs.isRememberLoginPwd() && !FormatUtils.isEmpty(userPrefs.getToken())) {
            loadUserCenter();
        }
    }


    public void loadUserCenter() {
        // Setting channel to the token makes other screens, such as MessageActivity, treat the
        // user as logged in.
        AppConfig.channel = userPrefs.getToken();
        BaseRequest request = ApiService.getInstance().getUserCenter(userPrefs.getToken());
        request.setShowDialog(false);
        NetworkClient.getInstance().netWork(request, new SplashUserInfoListener(this));
    }

    public void checkFromPush() {
        Intent intent = getIntent();
        // A push launch is recognised by the from extra equalling MyPushReceiver's class name. A
        // missing extra leaves fromPush false.
        if (MyPushReceiver.class.getName().equals(intent.getStringExtra("from"))) {
            fromPush = true;
        }
    }


    /**
     * 请求系统配置
     */
    public void requestStartupConfig() {
        BaseRequest request = ApiService.getInstance().getSysConfig();
        request.setShowDialog(false);
        NetworkClient.getInstance().netWork(request, new SplashConfigListener(this));
    }


    private void initCacheDir() {
        // Stores the tab configuration built by FormatUtils in AppConfig.
        AppConfig.setTabConfigs(FormatUtils.createTabConfigs());
    }

    final void jumpToNext() {
        Intent intent;
        // Any exception thrown while choosing the destination falls through to MainActivity in the
        // catch below.
        try {

            // Priority is jumpUrl, then push, then main or guide, and the ad check further down
            // can still replace the choice.
            if (!FormatUtils.isBlank(jumpUrl)) {
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("data", jumpUrl);
                intent.putExtra("mode", 1);
            } else if (fromPush) {
                // Reuses the launching intent so its push extras travel with it; only the target
                // class changes, and applyType and loanId are added.
                intent = getIntent();
                PushCustomContent jumpContent = (PushCustomContent) intent.getSerializableExtra("jumpContent");
                if (jumpContent != null) {
                    int jumpType = jumpContent.getApplyType();
                    intent.setClass(this, LoanCommonDetailActivity.class);
                    intent.putExtra("applyType", jumpType);
                    intent.putExtra("loanId", jumpContent.getBusinessId());
                }
            } else {
                try {
                    PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
                    // The guide shows on first open or after an upgrade. A saved version code of 5
                    // with 6 installed fails the check and leads to the guide, while an equal or
                    // higher saved code leads straight to the main screen.
                    if (!userPrefs.isFirstOpen() && userPrefs.getVersionCode() >= pi.versionCode) {
                        //主页
                        intent = new Intent(this, MainActivity.class);
                    } else {
                        //引导页
                        intent = new Intent(this, GuideActivity.class);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    intent = null;
                }
            }

            endTime = System.currentTimeMillis();
            long cTime = endTime - startTime;

            // Blocks the calling thread for the rest of the minimum time: 1200 ms already elapsed
            // means a further 1800 ms wait, and 3000 ms or more means no wait.
            if (cTime < 3000) {   //闪屏页至少显示3秒
                try {
                    Thread.sleep(3000 - cTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        /*
            广告部分开始
         */
            String promotionAd = "0";
            if (AppConfig.getSystemBean() != null && AppConfig.getSystemBean().data.launchPromotion.isShowLaunchPromotionImage != null) {
                promotionAd = AppConfig.getSystemBean().data.launchPromotion.isShowLaunchPromotionImage;
            }
            // The ad needs all three conditions: the config flag equal to 1, the cached image file
            // on disk, and a non-blank promotion-ad pref.
            boolean isShowAD = "1".equals(promotionAd);
            if (isShowAD && new File(adCachePath).exists()
                    && !FormatUtils.isBlank(userPrefs.getPromotionAd())) {
                LogUtil.log_Error("加载广告页...");
                intent = new Intent(this, AdActivity.class);
            }

        /*
            广告部分结束
         */
        } catch (Exception e) {
            //出现异常统一进主页
            intent = new Intent(this, MainActivity.class);
        }


        startActivity(intent);
        finish();

    }

    /**
     * Built when the object is constructed, from the cache path given by the imported R helper
     * plus a fixed file name. jumpToNext checks whether this file exists.
     */
    String adCachePath = R.getCachePath(AppConfig.getApplication(), null) + "promotion_ad.jpg";
    File adFile = null;

    public void downloadAdImage(String path, String dir, String fileName, boolean forceRefresh) {
        adFile = new File(path);
        // Downloads when no system config is stored, the file at path is missing, its size differs
        // from 100 * 1024 bytes, or forceRefresh is true. Otherwise it only logs that the file
        // exists.
        if (userPrefs.getSystemBean() == null || !adFile.exists() || adFile.length() != 100 * 1024 || forceRefresh) {
            LogUtil.log_Error("下载url----" + fileName);
            NetworkClient.getInstance().downFile(
                    ApiService.getInstance().buildDownloadRequest(fileName, path, dir),
                    new SplashDownloadListener(this, forceRefresh, fileName));
        } else {
            LogUtil.log_Error("url文件已经存在---" + fileName);
        }
    }
}
