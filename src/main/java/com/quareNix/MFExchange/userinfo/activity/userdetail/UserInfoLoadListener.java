package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.bean.news.UserCenterResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

/**
 * 获取用户信息成功回调，将用户数据缓存到应用实例后刷新页面。
 *
 * @see UserDetailsActivity
 */
class UserInfoLoadListener implements BaseNetOverListener<UserCenterResp> {

    final UserDetailsActivity activity;

    UserInfoLoadListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserCenterResp response, String data) {
        applyUserInfo(response, data);
    }

    /**
     * Errors are only logged, and the page keeps its previous user info.
     */
    @Override
    public void onError(String error) {
        LogUtil.log_Error("用户数据-错误 -" + error);
    }

    public void applyUserInfo(UserCenterResp response, String data) {
        LogUtil.log_Error("用户数据--" + response);
        // The page field and the application copy are both set before the refresh, so
        // showUserInfo sees the new data.
        activity.userInfo = response.getData();
        AppConfig.getApplication().setUserInfo(response);
        activity.showUserInfo();
    }
}
