/*
 * Handles the reply to the user-info request made from the registration screen. On success it
 * stores the whole response on the application object and saves the user id in the activity's
 * preferences. On failure it only logs.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.bean.news.UserCenterResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class UserInfoCallback implements BaseNetOverListener {
    final RegisterActivity activity;
    
    UserInfoCallback(RegisterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object data, String resultDesc) {
        UserCenterResp userInfo = (UserCenterResp) data;
        handleUserInfo(userInfo, resultDesc);
    }
    
    @Override
    public void onError(String response) {
        LogUtil.log_Error("用户数据获取失败--" + response);
    }

    public void handleUserInfo(UserCenterResp userInfo, String resultDesc) {
        AppConfig.getApplication().setUserInfo(userInfo);
        // getData() must return non-null here, or reading the user id throws.
        activity.prefs.setUserId(userInfo.getData().getUserId());
    }
}
