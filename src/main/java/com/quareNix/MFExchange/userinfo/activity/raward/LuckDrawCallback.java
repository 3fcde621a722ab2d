/*
 * Fills MyLuckDrawActivity's draw-count labels from a lucky-draw response and stores the activity
 * link in detailPath. The available count also gates the entry point: a nonzero count shows tvGoto
 * and enables vcanLayout, and a zero count hides and disables them.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.view.View;

import com.quareNix.MFExchange.userinfo.bean.news.LuckDrawResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class LuckDrawCallback implements BaseNetOverListener {
    private final MyLuckDrawActivity activity;


    LuckDrawCallback(MyLuckDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String flag) {
        showLuckDraw((LuckDrawResp) data, flag);
    }

    @Override
    public void onError(String error) {
        // On failure only the error is logged, and the labels keep their earlier values.
        LogUtil.log_Error("抽奖数据失败--" + error);
    }

    public void showLuckDraw(LuckDrawResp luckDraw, final String netData) {
        LogUtil.log_Error("抽奖数据--" + netData);
        // Each count is shown with the 次 suffix, so 3 remaining draws read 3次.
        activity.tvNumber.setText(luckDraw.data.shenyuTotal + "次");
        activity.tvCanUse.setText(luckDraw.data.availableTotal + "次");
        activity.tvUsed.setText(luckDraw.data.usedTotal + "次");
        activity.detailPath = luckDraw.data.activityUrl;
        // Any nonzero value, a negative one included, counts as available here.
        if (luckDraw.data.availableTotal != 0) {
            activity.tvGoto.setVisibility(View.VISIBLE);
            activity.vcanLayout.setEnabled(true);
        } else {
            activity.tvGoto.setVisibility(View.GONE);
            activity.vcanLayout.setEnabled(false);
        }
    }

}
