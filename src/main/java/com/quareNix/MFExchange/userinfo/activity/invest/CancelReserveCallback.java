/*
 * Handles the network reply to cancelling a reserved redemption on the record page. On success it
 * broadcasts the new redemption upper limit under action "lzf.brocast.max" with extra "max", shows
 * a toast and calls requestRecords so the list reloads. On failure it only logs and shows a toast.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.content.Intent;

import com.quareNix.MFExchange.userinfo.bean.news.YyyCancelReserverResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class CancelReserveCallback implements BaseNetOverListener {
    final ReserveRecordActivity_yyy activity;

    CancelReserveCallback(ReserveRecordActivity_yyy a) {
        activity = a;
    }

    @Override
    public void onSuccess(Object o, String s) {
        // The cast assumes the request was parsed into YyyCancelReserverResp; any other type
        // throws ClassCastException here.
        showCancelResult((YyyCancelReserverResp) o, s);
    }

    @Override
    public void onError(String s) {
        LogUtil.log_Error("撤回赎回操作--失败-" + s);
        ToastUtil.ToastShort("撤销赎回失败!");
    }

    public void showCancelResult(YyyCancelReserverResp result,String json) {
        LogUtil.log_Error("撤回赎回操作---"+json);

        //发送广播，携带新的赎回上限
        Intent intent=new Intent("lzf.brocast.max");
        intent.putExtra("max",result.data.redempUpperLimit);
        activity.sendBroadcast(intent);
        ToastUtil.ToastShort("撤销赎回成功!");
        activity.requestRecords();
    }

}
