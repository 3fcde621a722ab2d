/*
 * Sets MyLuckDrawActivity's prize list from a response and binds a fresh PrizeAdapter to prizeList
 * on every success.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import com.quareNix.MFExchange.userinfo.bean.news.LuckDeawListResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class PrizeListCallback implements BaseNetOverListener {
    private final MyLuckDrawActivity activity;


    PrizeListCallback(MyLuckDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String flag) {
        showPrizeList((LuckDeawListResp) data, flag);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("抽奖数据列表失败--" + error);
    }

    public void showPrizeList(LuckDeawListResp luckDraw, final String netData) {
        LogUtil.log_Error("抽奖数据列表--" + netData);
        // Without a prize list in the response, activity.prizes keeps its previous value, and the
        // new adapter shows those earlier prizes again.
        if (luckDraw.data != null && luckDraw.data.userPrizeList != null) {
            activity.prizes = luckDraw.data.userPrizeList;
        }
        activity.prizeList.setAdapter(activity.new PrizeAdapter(activity.prizes));
    }

}
