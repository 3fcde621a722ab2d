package com.quareNix.MFExchange.common.upgrade;

import com.quareNix.MFExchange.common.bean.news.HomePageResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of loadLoans. On success, the built loan list is posted on EventBus first, then the raw
 * response. On error, only a message string is passed.
 */
class HomeDataCallback implements BaseNetOverListener {

    final HomeController owner;

    HomeDataCallback(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object, String tag) {
        handleHomeData((HomePageResp) object, tag);

    }

    @Override
    public void onError(String error) {

        LogUtil.log_Error("网络错误--" + error);
        EventBus.getDefault().post("网络加载失败，请稍后再试哦");

    }

    public void handleHomeData(HomePageResp mData, String tag) {

        LogUtil.log_Error("当前选择--" + owner.selectedType);
        EventBus.getDefault().post(owner.buildLoanList(mData));
        EventBus.getDefault().post(mData);

    }
}
