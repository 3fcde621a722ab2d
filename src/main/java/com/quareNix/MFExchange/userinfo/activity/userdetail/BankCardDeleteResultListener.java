/*
 * Handles the result of the bank card delete request for MyBackCardDetailActivity. On success it
 * shows a confirmation toast and closes the page. On failure it parses the error text as JSON into
 * a CommonResponse, stores that on the activity and shows its message.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * 银行卡删除结果回调，处理删除成功或失败。
 *
 * @see MyBackCardDetailActivity
 */
class BankCardDeleteResultListener implements BaseNetOverListener<CommonResponse> {

    final MyBackCardDetailActivity activity;

    BankCardDeleteResultListener(MyBackCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse response, String data) {
        handleDeleteSuccess(response, data);
    }

    @Override
    public void onError(String error) {
        // The error string is read as a JSON body, and the parse result replaces the activity's
        // commonResponse whatever it is.
        activity.commonResponse = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON)
                .parse(error, CommonResponse.class);
        // A null parse result or an empty message shows no toast.
        if (!(activity.commonResponse == null) && !FormatUtils.isEmpty(activity.commonResponse.message)) {
            ToastUtil.ToastShort(activity.commonResponse.message);
        }
    }

    /**
     * Neither argument is read; any success callback counts as a completed deletion.
     */
    public void handleDeleteSuccess(CommonResponse response, String data) {
        ToastUtil.ToastShort("删除成功!");
        // Finishing returns to the screen below once the deletion has succeeded.
        activity.finish();
    }
}
