/*
 * Handles the result of submitting a withdrawal from the password screen. On success it shows the
 * server message and opens the success screen with values copied from the password activity's
 * fields. On failure it parses the error body as TiXianPwdResp and chooses a dialog or a toast
 * from the status code. If reading the response data throws, it falls back to a second parse.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.content.Intent;

import com.quareNix.MFExchange.userinfo.bean.news.TiXianPwdResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseResponse;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class PsdResultListener implements BaseNetOverListener {
    final MyTiXianPsdActivity activity;

    PsdResultListener(MyTiXianPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String msg) {
        // The success payload is cast to CommonResponse, so any other type throws
        // ClassCastException here.
        applyResponse((CommonResponse) data, msg);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error("提现结果-失败-" + msg);
        // If the error body cannot be parsed into a response, a generic failure toast is shown.
        TiXianPwdResp resp = (TiXianPwdResp) ParseFactory.getNetManger(ParseFactory.GSON)
                .parse(msg, TiXianPwdResp.class);
        if (resp != null) {
            try {
                // Reading loginFailCount throws when data is null, which sends control to the
                // fallback parse in the catch block.
                int loginFailCount = resp.data.loginFailCount;

                // 427: wrong withdrawal password, three attempts in total
                if (resp.statusCode == 427) {
                    // With loginFailCount at 1, the dialog reports 3 - 1 = 2 remaining attempts.
                    activity.showConfirmDialog("提现密码不正确,您还可以输入" + (3 - loginFailCount) + "次", "再次输入");
                }
                if (resp.statusCode == 601) {
                    activity.showConfirmDialog(resp.message, "确认");
                }
                // Any status other than 427 and 601 ends in a short toast with the server's
                // message.
                if (resp.statusCode != 601 && resp.statusCode != 427) {
                    ToastUtil.ToastShort(resp.message);
                }
            } catch (Exception er) {

                // The fallback reparses the error body and reads only statusCode and message: 601
                // goes to a dialog and anything else to a toast, and any further exception is
                // swallowed.
                try {
                    BaseResponse response = (BaseResponse) ParseFactory.getNetManger(ParseFactory.GSON)
                            .parse(msg, TiXianPwdResp.class);
                    if (response != null) {

                        if (response.statusCode == 601) {
                            activity.showConfirmDialog(resp.message, "确认");
                        } else {
                            ToastUtil.ToastShort(response.message);
                        }

                    }
                } catch (Exception e) {
                }
            }

        } else {
            ToastUtil.ToastShort("提现失败");
        }

    }

    /**
     * The success screen reads "money" with getStringExtra and reads "amtReal" and "fee" with
     * getDoubleExtra, so these keys and their value types must match what is put here.
     */
    public void applyResponse(CommonResponse response, String msg) {
        LogUtil.log_Error("提现结果--" + msg);
        ToastUtil.ToastShort(response.message);
        activity.intent = new Intent(activity.self, MyTixianSuccessActivity.class);
        activity.intent.putExtra("name", activity.accountName);
        activity.intent.putExtra("number", activity.cardNumber);
        activity.intent.putExtra("money", activity.money);
        activity.intent.putExtra("amtReal", activity.actualAmount);
        activity.intent.putExtra("fee", activity.fee);
        activity.startActivity(activity.intent);
    }
}
