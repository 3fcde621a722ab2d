/*
 * Shows the totals of a voucher response (total, available and used amounts) as plain numbers on
 * MyVouchersActivity's three tab labels. Errors are ignored and not logged, so the tabs keep their
 * last text.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import com.quareNix.MFExchange.userinfo.bean.news.DaijinQuanResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;

class VouchersCallback implements BaseNetOverListener {
    private final MyVouchersActivity activity;

    VouchersCallback(MyVouchersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, String flag) {
        showVoucherAmounts((DaijinQuanResp) data, flag);
    }

    @Override
    public void onError(String error) {

    }

    public void showVoucherAmounts(DaijinQuanResp statistics, final String netData) {
        activity.getTab.setText(statistics.data.totalAmount + "");
        activity.reuseTab.setText(statistics.data.avaiAmount + "");
        activity.usedTab.setText(statistics.data.usedAmount + "");
    }

}
