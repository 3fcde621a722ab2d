/*
 * Receives the reply saying whether other identity-document types may be chosen and records it in
 * AuthNameActivity.canSelectType.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.bean.news.CheckTypeResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class AuthNameTypeCheckListener implements BaseNetOverListener {

    private final AuthNameActivity activity;

    AuthNameTypeCheckListener(AuthNameActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object result, String tag) {
        applyCheckResult((CheckTypeResp) result, tag);
    }

    @Override
    public void onError(String body) {
        LogUtil.log_Error("是否可以选择其他类型-失败--" + body);
    }

    public void applyCheckResult(CheckTypeResp response, String body) {
        LogUtil.log_Error("是否可以选择其他类型---" + body);
        // Only the exact string "1" in isHMT enables selection; any other value, null included,
        // sets the flag to false. A failed request only logs and leaves the flag unchanged.
        if ("1".equals(response.data.isHMT)) {
            activity.canSelectType = true;
        } else {
            activity.canSelectType = false;
        }
    }
}
