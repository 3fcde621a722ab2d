/*
 * Handles the network reply for the business-model content of LoanCommonMoreDetailActivity. A
 * successful reply fills the activity's businessModel view with the returned content, or with a
 * bundled local HTML page when that content is null or empty. A failure is only logged.
 */
package com.quareNix.MFExchange.product.activity.detail;

import com.quareNix.MFExchange.product.bean.news.BunessModelResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class BusinessModelCallback implements BaseNetOverListener {
    final LoanCommonMoreDetailActivity activity;

    BusinessModelCallback(LoanCommonMoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        // The cast assumes the request bound to this listener yields a BunessModelResp; any other
        // type throws ClassCastException.
        renderBusinessModel((BunessModelResp) result, tag);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error("业务模式失败--" + msg);
    }

    /**
     * 渲染数据
     */
    public void renderBusinessModel(BunessModelResp result, String message) {
        LogUtil.log_Error("业务模式数据--" + message);

        // 有返回内容时显示内容，否则加载本地页面
        if (result.data.businessModeContent != null && !"".equals(result.data.businessModeContent)) {
            activity.businessModel.loadContent(result.data.businessModeContent);
        } else {
            activity.businessModel.loadLocalPage("resource/protocol/loan/business.html");
        }
    }
}
