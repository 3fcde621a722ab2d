package com.quareNix.MFExchange.common.upgrade;

import com.quareNix.MFExchange.common.bean.news.AdListResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of loadAds. A failure only sets adLoadFailed. A success clears it before passing the
 * response on EventBus.
 */
class AdListCallback implements BaseNetOverListener {

    final HomeController owner;

    AdListCallback(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object, String tag) {
        handleAdList((AdListResp) object, tag);
    }

    @Override
    public void onError(String error) {

        LogUtil.log_Error("图片失败--" + error);
        // Nothing is passed on failure, so this flag is the only signal of it.
        owner.adLoadFailed = true;

    }

    public void handleAdList(AdListResp adListResp, String tag) {
        owner.adLoadFailed = false;
        EventBus.getDefault().post(adListResp);
    }
}
