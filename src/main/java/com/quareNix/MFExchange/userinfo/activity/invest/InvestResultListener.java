/*
 * Listener for an invest action request: on success it reloads page 1 of the list. On error it
 * parses the error text as a base response and toasts its message if parsing yields a response.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseResponse;
import com.example.lzflibrarys.net.parse.parseframe.GsonParse;
import com.example.lzflibrarys.util.ToastUtil;

class InvestResultListener implements BaseNetOverListener
{
    final InvestDetail_YYYActivity activity;

    InvestResultListener(InvestDetail_YYYActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public void onError(String error)
    {
        BaseResponse response = (BaseResponse) GsonParse.getInstance().parse(error, BaseResponse.class);
        if (response != null)
        {
            // Appending an empty string turns a null message into the text "null" instead of
            // failing.
            ToastUtil.ToastShort(response.message + "");
        }
    }

    @Override
    public void onSuccess(Object bean, String json)
    {
        activity.page = 1;
        activity.loadPage(activity.page);
    }
}
