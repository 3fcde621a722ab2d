/*
 * Handles the user-center response requested by LoginActivity.getUserInfo. It casts the result to
 * UserCenterResp, stores it on the application object and saves the user id in AppPrefs. It also
 * saves a per-user flag that is true when the unread letter count is above zero and false
 * otherwise.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.bean.news.UserCenterResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;

/**
 * @description:用户详情请求回调
 */
class LoginResultListener implements BaseNetOverListener {
    final LoginActivity activity;

    LoginResultListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj, String desc) {
        // Any other result type throws ClassCastException here.
        UserCenterResp resp = (UserCenterResp) obj;
        saveUserInfo(resp, desc);
    }

    @Override
    public void onError(String message) {
    }

    public void saveUserInfo(UserCenterResp resp, String desc) {
        AppConfig.getApplication().setUserInfo(resp);
        activity.prefs.setUserId(resp.getData().getUserId());
        if (resp.getData().getUnReadInsideLetterCount() > 0)
            activity.prefs.setClickedBonusPrompt(resp.getData().getUserId(), true);
        else
            activity.prefs.setClickedBonusPrompt(resp.getData().getUserId(), false);
    }
}
