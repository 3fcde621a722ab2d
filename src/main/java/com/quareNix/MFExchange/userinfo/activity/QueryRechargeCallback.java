/*
 * Reports the outcome of a recharge query through showResultDialog. An isFind of 1 gives the bare
 * success text, the one string RechargeDialogClickListener compares against to finish the
 * activity. Any other value, a server error message, or an unparsable error gives a failure text
 * with unsuccessTip appended, so it never matches.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.bean.news.QueryRechargeResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;

class QueryRechargeCallback implements BaseNetOverListener {
    final RechargeActivity activity;

    QueryRechargeCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object returnData, String source) {
        showQueryResult((QueryRechargeResp) returnData, source);
    }

    @Override
    public void onError(String error) {
        try {
            // A null parse result throws at response.message. Like a parse failure, it then ends
            // with the failure dialog shown.
            CommonResponse response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(error, CommonResponse.class);
            // The server's message comes first, then unsuccessTip, so this text also differs from
            // the success string.
            this.activity.showResultDialog(response.message + this.activity.unsuccessTip);
        } catch (Exception exception) {
            this.activity.showResultDialog("充值失败！" + this.activity.unsuccessTip);
        }
    }

    public void showQueryResult(QueryRechargeResp resp, String source) {
        if (1 == resp.data.isFind) {
            this.activity.showResultDialog("充值成功！");
        } else {
            this.activity.showResultDialog("充值失败！" + this.activity.unsuccessTip);
        }
    }
}
