/*
 * Turns the outcome of the exchange request into navigation. Success or a readable server error
 * opens the result screen and closes the input screen, while an unreadable error only shows a
 * toast.
 */
package com.quareNix.MFExchange.userinfo.activity.temporary;

import android.content.Intent;

import com.quareNix.MFExchange.R;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.ui.BaseApplication;
import com.example.lzflibrarys.util.ToastUtil;

class NetResultListener implements BaseNetOverListener {
    final GiftExchangeActivity activity;
    NetResultListener(GiftExchangeActivity giftExchangeActivity) {
        activity = giftExchangeActivity;
    }
    @Override
    public void onSuccess(Object response, String message) {
        showSuccess((BaseResponse) response, message);
    }
    @Override
    public void onError(String error) {
        // The error text is parsed with Gson into a BaseResponse. A null result means it could not
        // be read, and the user only gets the network-unavailable toast.
        BaseResponse entity = (BaseResponse) ParseFactory.getNetManger(
                ParseFactory.GSON).parse(error, BaseResponse.class);
        if (entity != null) {
            // Status -3 shows a long toast and broadcasts the "net.statue" action through the
            // application context, and the input screen stays open.
            if (entity.statusCode == -3) {
                ToastUtil.ToastLong("登录超时或异地登录，请重新登录！");
                Intent intenta = new Intent("net.statue");
                BaseApplication.mContext.sendBroadcast(intenta);
            } else {

                // Appending "" turns a null message into the text "null".
                activity.startActivity(ResultByGiftExchangeActivity.createIntent(activity,false,entity.message+""));
                activity.finish();
            }

        } else {
            ToastUtil.ToastShort(activity.getString(R.string.network_is_not_available));
        }
    }

    public void showSuccess(BaseResponse response, String message) {
        activity.startActivity(ResultByGiftExchangeActivity.createIntent(activity, true, ""));
        activity.finish();
    }
}
