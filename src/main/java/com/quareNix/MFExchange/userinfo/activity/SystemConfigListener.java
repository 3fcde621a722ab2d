/*
 * Handles the system configuration reply by passing the response to AppConfig.setSystemBean and to
 * the AppPrefs instance, so other code can read it without making another request. Errors are only
 * logged and leave both stores unchanged.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.bean.news.SystemBean;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class SystemConfigListener implements BaseNetOverListener<SystemBean> {

    SystemConfigListener(MyInviteFriendsActivity activity) {
        this.activity = activity;
    }

    final MyInviteFriendsActivity activity;

    @Override
    public void onSuccess(SystemBean response, String originalData) {
        handleSystemConfig(response, originalData);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("systemConfig 数据失败--" + error);
    }

    public void handleSystemConfig(SystemBean response, String originalData ) {
        LogUtil.log_Error("systemConfig 数据成功--" + originalData);
        // Both setters receive the same response object, AppConfig first and AppPrefs second.
        AppConfig.setSystemBean(response);
        AppPrefs.getInstance().setSystemBean(response);


    }
}
