/*
 * Stores the user-centre response fetched during the splash screen as the application's user info.
 * A failed request leaves the existing user info untouched, because onError does nothing.
 */
package com.quareNix.MFExchange.common.activity;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.bean.news.UserCenterResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;

class SplashUserInfoListener implements BaseNetOverListener {

    final SplashActivity activity;

    SplashUserInfoListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object msg, String body) {
        saveUserInfo((UserCenterResp) msg, body);
    }

    @Override
    public void onError(String requestCode) {

    }

    public void saveUserInfo(UserCenterResp resp,String requestCode) {
        AppConfig.getApplication().setUserInfo(resp);
    }

}
