/*
 * Network callback that fills LoanWjbDetailActivity's views from a loan detail response. On
 * success it stores the response data on the activity as loanBean and writes the name, rating,
 * repayment type, amount, rate, limit and term into the activity's fields. On error it logs and
 * shows the network failure layout. NumberChangeListener reads activity.loanBean for its profit
 * figure, so that value exists only after onSuccess has run.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.View;

import com.quareNix.MFExchange.product.bean.news.LoanDetailCommonResp;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class LoanDetailResponseListener implements BaseNetOverListener {

    final LoanWjbDetailActivity activity;
    LoanDetailResponseListener(LoanWjbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o, String s) {
        // The network layer must deliver a LoanDetailCommonResp here, or the cast throws
        // ClassCastException.
        bindLoanDetail((LoanDetailCommonResp)o, s);
    }

    @Override
    public void onError(String s) {
        LogUtil.log_Error("微金宝错误-" + s);
        activity.netFailLayout.setVisibility(View.VISIBLE);
    }

    public void bindLoanDetail(LoanDetailCommonResp resp, String responseString) {
        LogUtil.log_Error("微金宝数据--" + responseString);
        // Every later step reads through activity.loanBean, so a null resp.data throws
        // NullPointerException at the title line.
        activity.loanBean = resp.data;
        activity.backLayout.setVisibility(View.GONE);

        activity.titleText.setText(activity.loanBean.getLoanName());

        // A null or empty rating hides the whole first top row rather than showing a blank rating.
        if (activity.loanBean.getCreditRating() == null || "".equals(activity.loanBean.getCreditRating())) {
            activity.topLayout1.setVisibility(View.GONE);
        } else {
            activity.riskText.setText(activity.loanBean.getCreditRating());
        }

        // Both type labels get the same name; an empty type hides the second top row instead.
        if (!FormatUtils.isEmpty(activity.loanBean.getRepaymentType())) {
            activity.typeText.setText(FormatUtils.repaymentTypeName(activity.loanBean.getRepaymentType()));
            activity.calcTypeText.setText(FormatUtils.repaymentTypeName(activity.loanBean.getRepaymentType()));
        } else {
            activity.topLayout2.setVisibility(View.GONE);
        }

        float goalW = 0;
        if (activity.loanBean.getGoalMoney() == 0) {
            // No goal amount: show the status image and disable both buttons
            activity.statusImage.setVisibility(View.VISIBLE);
            activity.callButton.setBackgroundColor(0xff999999);
            activity.goButton.setBackgroundColor(0xffbebebe);
            activity.callButton.setEnabled(false);
            activity.goButton.setEnabled(false);
        } else {
            // Converts to units of ten thousand, e.g. goalMoney 250000 gives 25.0, shown as
            // "25.0万".
            goalW = (float) (activity.loanBean.getGoalMoney() * 1.0 / 10000);
        }
        // With a zero goal, goalW stays 0 and the text reads "0.0万" beside the disabled buttons.
        activity.moneyText.setText(FormatUtils.highlightText(activity.self, goalW + "万", "万", 15));
        activity.rangeBar.setRating(activity.loanBean.getStarLevel());

        activity.rateText.setText(FormatUtils.highlightText(activity.self,
                FormatUtils.formatTwoDecimals(activity.loanBean.getInterestRate()) + "%", "%", 15));
        // The calculator rate shows the raw value, while rateText above is formatted to two
        // decimals.
        activity.calcRateText.setText(activity.loanBean.getInterestRate() + "%");
        activity.upLimitText.setText(FormatUtils.formatCurrencyNoDecimals(activity.loanBean.getPersonUpperLimit()) + "/笔");

        // Appending "" makes the compare work whatever type getMonthOrDay returns; "2" means the
        // term is in days, and anything else means months, with getRepaymentMonth holding the
        // count either way.
        if ("2".equals(activity.loanBean.getMonthOrDay() + "")) {
            String time = activity.loanBean.getRepaymentMonth() + "天";
            activity.dateText.setText(FormatUtils.highlightText(activity.self, time, "天", 15));
            activity.calcTermText.setText(time);
        } else {
            String time = activity.loanBean.getRepaymentMonth() + "个月";
            activity.dateText.setText(FormatUtils.highlightText(activity.self, time, "个月", 15));
            activity.calcTermText.setText(time);
        }
    }
}
