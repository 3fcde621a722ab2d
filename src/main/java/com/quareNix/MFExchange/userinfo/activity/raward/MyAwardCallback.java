/*
 * Turns the reward-summary response for MyRewardActivity into six labels: the red-packet amount in
 * 元, ticket and coupon counts in 张, and draw chances in 次. On error it only logs, and the labels
 * keep their earlier text.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import com.quareNix.MFExchange.userinfo.bean.news.MyAwardResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class MyAwardCallback implements BaseNetOverListener {
    private final MyRewardActivity activity;


    MyAwardCallback(MyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String flag) {

        showAwardInfo((MyAwardResp) data, flag);
    }

    @Override
    public void onError(String error) {

        LogUtil.log_Error("我的奖励页面数据失败--" + error);
    }

    public void showAwardInfo(MyAwardResp statistics, final String netData) {
        LogUtil.log_Error("我的奖励页面数据--" + netData);
        activity.hbNum.setText(statistics.data.canUsedRedPage + "元");
        activity.txqNum.setText(statistics.data.canUsedTxq + "张");
        // This label is fixed text and does not read the response.
        activity.tyjNum.setText("1000元");
        activity.cjNum.setText(statistics.data.availableTotal + "次");
        activity.djqNum.setText(statistics.data.couponsNum + "张");
        activity.arNum.setText(statistics.data.interestRateNum + "张");
    }

}
