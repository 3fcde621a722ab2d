/*
 * Receives the user-centre network result: success stores the fresh user data in the application
 * and shows it, failure falls back to the cached user. Both paths first end a running pull
 * refresh.
 */
package com.quareNix.MFExchange.common.fragments;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.bean.news.UserCenterResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class UserInfoCallback implements BaseNetOverListener {
    final UserCenterFragment fragment;

    UserInfoCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object, String data) {
        // The response object must be a UserCenterResp or the cast throws.
        handleSuccess((UserCenterResp) object, data);
    }

    @Override
    public void onError(String err) {
        LogUtil.log_Error("用户数据-错误 -" + err);
        if (fragment.refreshList.isRefreshing()) {
            fragment.refreshList.onRefreshComplete();
        }
        // On error the cached user from AppConfig is shown if one exists; with none the screen is
        // left as it was.
        fragment.userInfo = AppConfig.getApplication().getUserInfo();
        if (fragment.userInfo != null)
            fragment.showUserInfo(fragment.userInfo);

        LogUtil.log_Error("用户数据-缓存 -" + fragment.userInfo);
    }

    public void handleSuccess(UserCenterResp resp, String data) {
        LogUtil.log_Error("用户数据--" + data);
        if (fragment.refreshList.isRefreshing()) {
            fragment.refreshList.onRefreshComplete();
        }
        fragment.userInfo = resp.getData();
        AppConfig.getApplication().setUserInfo(resp);
        fragment.showUserInfo(fragment.userInfo);
        fragment.updateMessageIcon();
    }

}
