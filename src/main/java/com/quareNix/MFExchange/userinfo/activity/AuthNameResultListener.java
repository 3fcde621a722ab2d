/*
 * Handles the reply to the real-name authentication request sent from AuthNameActivity. On success
 * it toasts the server message and shows a dialog whose confirm button runs
 * AuthNameSetPwdClickListener and whose cancel button runs AuthNameCancelClickListener. Both of
 * those reach the activity through this listener's package-visible activity field. On error it
 * parses the body into the activity's response and toasts its message when parsing succeeds.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.bean.news.AuthNameResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

class AuthNameResultListener implements BaseNetOverListener {

    final AuthNameActivity activity;

    AuthNameResultListener(AuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        onAuthSuccess((AuthNameResp) result, tag);
    }

    @Override
    public void onError(String body) {
        LogUtil.log_Error("认证结果失败--" + body);
        activity.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(body, CommonResponse.class);
        if (activity.response != null) {
            ToastUtil.ToastShort(activity.response.message);
            LogUtil.log_Error("认证结果失败--" + body);
        }
    }

    public void onAuthSuccess(AuthNameResp response, String body) {
        LogUtil.log_Error("认证结果--" + body);
        ToastUtil.ToastShort(response.message);
        PromptManager.showDialog(activity.self, "提示", "恭喜您实名认证成功，下一步您可以设置提现密码哦。", "去设置", "取消", new AuthNameSetPwdClickListener(this), new AuthNameCancelClickListener(this));
    }
}
