/*
 * Handles the reply to a registration request. On success it installs the token, fetches user
 * info, shows a welcome toast, remembers the login with its token, and later posts a message to
 * the activity's handler. On failure it shows the server's message as a toast when there is one.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.bean.news.RegisterResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.ToastUtil;
import com.quareNix.MFExchange.common.util.FormatUtils;

/**
 * 注册回调
 */
class RegisterCallback implements BaseNetOverListener {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String resultDesc) {
        RegisterResp registerResp = (RegisterResp) data;
        handleRegisterSuccess(registerResp, resultDesc);
    }

    @Override
    public void onError(String response) {
        // The parsed error is kept in the activity's shared response field. If the parse returns
        // null or the message is empty, nothing is shown.
        activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(response, CommonResponse.class);
        if (activity.response != null && !FormatUtils.isEmpty(activity.response.message)) {
            ToastUtil.ToastShort(activity.response.message);
        }
    }

    /**
     * The token is stored in AppConfig.channel before getUserInfo. Registration always
     * remembers the login and saves the token, unlike login, which follows the checkbox.
     */
    public void handleRegisterSuccess(RegisterResp registerResp, String resultDesc) {
        AppConfig.channel = registerResp.getData().getToken();
        activity.getUserInfo();
        ToastUtil.ToastShort("恭喜您，注册成功，欢迎加入示例平台大家庭，与我们一起共享财富增长的喜悦。");
        activity.prefs.setRememberLogin(true);
        activity.prefs.saveToken(AppConfig.channel);
        // Sends an empty message whose what is 10 to activity.handler after 3000 ms. The handler
        // decides what happens next.
        activity.handler.sendEmptyMessageDelayed(10, 3000);
    }
}
