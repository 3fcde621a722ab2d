/*
 * Shows the current top investor in LoanRecordFragment when the activity-summary request succeeds.
 * It hides the normal record layout, shows the total layout and fills three text views with
 * highlighted text. A null response or null data leaves both layouts unchanged, and errors are
 * only logged.
 */
package com.quareNix.MFExchange.product.fragment;

import android.graphics.Color;
import android.view.View;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.exercise.MyMoreDetailTotalActivitiesResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class TopInvestorCallback implements BaseNetOverListener {
final LoanRecordFragment owner;

    TopInvestorCallback(LoanRecordFragment owner) {
        this.owner = owner;
    }

    //这一段主要是为了给第一名投资人名字内容的字段变色用的
    @Override
    public void onSuccess(Object resp, String msg) {
        showTopInvestor((MyMoreDetailTotalActivitiesResp) resp, msg);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error(msg);
    }

    public void showTopInvestor(MyMoreDetailTotalActivitiesResp response, String msg) {
        if (response != null && response.getData() != null) {
            owner.normalRecordLayout.setVisibility(View.GONE);
            owner.totalRecordLayout.setVisibility(View.VISIBLE);
            String userName = response.getData().getUserName();
            double amountOfInvest = response.getData().getAmountOfInvest();

            // Each text is built from a full string, the substring to highlight and a size. The
            // investor's name is highlighted at size 15 in a colour parsed from a hex string.
            owner.fixedMoneyView.setText(FormatUtils.highlightText(owner.getContext(), "100元", "元", 12));
            owner.insurerPersonView.setText(FormatUtils.highlightTextColor(owner.getContext(),
                    "当前第一名" + userName + "投资额", userName, 15, Color.parseColor("#DD3137")));
            // The amount passes through formatTwoDecimals before the unit is appended, and the
            // unit is highlighted at size 12.
            owner.insurerNumView.setText(FormatUtils.highlightText(owner.getContext(),
                    FormatUtils.formatTwoDecimals(amountOfInvest) + "元", "元", 12));
        }
    }
}
