/*
 * Writes the three totals of a rate-count response (total, available and used amounts) into
 * MyAddRateQuanActivity's labels. Errors are ignored, so the labels keep what they last showed.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import com.quareNix.MFExchange.userinfo.bean.news.AddRateNumResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class AddRateNumCallback implements BaseNetOverListener {
    private final MyAddRateQuanActivity activity;


    AddRateNumCallback(MyAddRateQuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj, String flag) {
        showAddRateNums((AddRateNumResp) obj, flag);
    }

    @Override
    public void onError(String error) {

    }

    public void showAddRateNums(AddRateNumResp statistics, final String netData) {
        LogUtil.log_Error("netData----" + netData);
        // Appending an empty string turns each numeric amount into its text form for the label.
        activity.tvGet.setText(statistics.data.totalAmount + "");
        activity.tvReuse.setText(statistics.data.avaiAmount + "");
        activity.tvUsed.setText(statistics.data.usedAmount + "");
    }

}
