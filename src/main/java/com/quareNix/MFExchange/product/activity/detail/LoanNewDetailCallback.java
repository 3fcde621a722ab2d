/*
 * Fills LoanNewDetailActivity's views from its detail reply. Success stores the loan and the whole
 * data object on the activity, where LoanNewMoneyChangeListener later reads the loan for its
 * income calculation. It then hides backLayout and sets the title, repayment type, start day,
 * rate, progress circle, amount limits, goal amount, term, star rating and texts. An error only
 * shows failLayout.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.View;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.bean.news.LoanDetailNewsResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class LoanNewDetailCallback implements BaseNetOverListener {
    final LoanNewDetailActivity activity;

    LoanNewDetailCallback(LoanNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        renderDetail((LoanDetailNewsResp) result, tag);
    }

    @Override
    public void onError(String msg) {
        activity.failLayout.setVisibility(View.VISIBLE);
    }

    /** 渲染新手标的 */
    public void renderDetail(LoanDetailNewsResp loan, String message) {
        LogUtil.log_Error("新手标--" + message);
        // loan.data and its loan are dereferenced with no checks, so a reply must carry both.
        activity.loan = loan.data.getLoan();
        activity.detailData = loan.data;
        activity.backLayout.setVisibility(View.GONE);
        activity.titleText.setText(activity.loan.getLoanName());
        // With no repayment type, tradeLayout keeps its current visibility.
        if (!FormatUtils.isEmpty(activity.loan.getRepaymentType())) {
            activity.tradeLayout.setVisibility(View.VISIBLE);
            activity.repaymentType.setText(FormatUtils.repaymentTypeName(activity.loan.getRepaymentType()));
            activity.calcType.setText(FormatUtils.repaymentTypeName(activity.loan.getRepaymentType()));
        }
        activity.timeText.setText(activity.loan.getBillStartDay());
        activity.calcRate.setText(activity.loan.getInterestRate() + "%");
        activity.circleView.setOpenAnimal(true);
        activity.circleView.setData(activity.loan.getProgress(), new String[]{activity.loan.getInterestRate() + "", "测算年化利率"}, 1);
        activity.rate_notupText.setText("加入金额" + loan.data.getXsbMinMoney() + "起，且以100元递增。");
        activity.rateupText.setText(FormatUtils.formatCurrencyNoDecimals(loan.data.getXsbMaxMoney()) + "/笔");
        // Multiplying by 1.0f forces float division, so 50000 shows as "5.0万".
        activity.moneyText.setText(FormatUtils.highlightText(activity.self, activity.loan.getGoalMoney() * 1.0f / 10000 + "万", "万", 15));
        // monthOrDay is compared as text, so a value printing as "2" selects the day unit; any
        // other value shows months.
        if ("2".equals(activity.loan.getMonthOrDay() + "")) {
            String dateTimeString = activity.loan.getRepaymentMonth() + "天";
            activity.dateText.setText(FormatUtils.highlightText(activity.self, dateTimeString, "天", 15));
            activity.calcTerm.setText(dateTimeString);
        } else {
            String dateTimeString = activity.loan.getRepaymentMonth() + "个月";
            activity.dateText.setText(FormatUtils.highlightText(activity.self, dateTimeString, "个月", 15));
            activity.calcTerm.setText(dateTimeString);
        }
        // A star level of 0 or less hides the rating bar.
        if (activity.loan.getStarLevel() > 0) {
            activity.rangeBar.setVisibility(View.VISIBLE);
            activity.rangeBar.setRating(activity.loan.getStarLevel());
        } else {
            activity.rangeBar.setVisibility(View.GONE);
        }
        activity.descText.setText(activity.detailData.getXstyExplain());
        activity.explainText.setText(activity.detailData.getLoan().getDescription());
    }
}
