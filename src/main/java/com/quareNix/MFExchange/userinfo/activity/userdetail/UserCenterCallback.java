/*
 * Loads the user profile for UseDetailAddBankCardActivity. The response's data becomes the
 * activity's userInfo, the whole response is stored app-wide through AppConfig, and the real name
 * is copied into realName and shown in nameView. Errors are only logged, so the name label keeps
 * its previous text.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.bean.news.UserCenterResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class UserCenterCallback implements BaseNetOverListener {
    final UseDetailAddBankCardActivity outer;

    UserCenterCallback(UseDetailAddBankCardActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object result, String msg) {
        applyUserCenter((UserCenterResp) result, msg);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("用户数据-错误 -" + error);
    }

    /**
     * 用户个人资料返回设置
     */
    public void applyUserCenter(UserCenterResp result, String msg) {
        LogUtil.log_Error("用户数据--" + result);
        outer.userInfo = result.getData();
        AppConfig.getApplication().setUserInfo(result);
        // 真实姓名
        outer.realName = outer.userInfo.getRealName();
        // A missing real name is shown as an empty label.
        outer.nameView.setText(outer.realName == null ? "" : "" + outer.realName);
    }
}
