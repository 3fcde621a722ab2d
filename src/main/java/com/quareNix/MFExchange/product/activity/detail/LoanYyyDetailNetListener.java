/*
 * Receives the monthly-product detail response and fills LoanYyyDetailActivity from it.
 * bindYyyDetail copies the term and rate limits into activity fields, rebuilds the activity's rate
 * and name lists from the product classes, then sets the header, amounts, star rating and rate
 * range. A failed request is logged and shows the failure layout.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.view.View;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.bean.news.LoanDetailYyyResp;
import com.quareNix.MFExchange.product.bean.news.ProductClassifyListBean;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

import java.math.BigDecimal;

/**
 * 用于月月盈加载数据
 */
class LoanYyyDetailNetListener implements BaseNetOverListener {
    final LoanYyyDetailActivity activity;

    LoanYyyDetailNetListener(LoanYyyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response, String tag) {
        bindYyyDetail((LoanDetailYyyResp) response, tag);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("月月盈错误-" + error);
        activity.netFailLayout.setVisibility(View.VISIBLE);
    }

    public void bindYyyDetail(LoanDetailYyyResp loan, String tag) {
        LogUtil.log_Error("月月盈数据--" + tag);

        activity.data = loan.data;
        // Term and rate limits are kept as separate activity fields alongside the stored data.
        activity.termMax = activity.data.getTermMax();
        activity.timeUnit = activity.data.getTermUnit();
        activity.maxRate = activity.data.getInterestRateMax();
        activity.minRate = activity.data.getInterestRateStart();
        activity.rateStep = activity.data.getInterestRateStep();
        // Both lists are cleared before refilling so a repeated load does not append duplicates;
        // they stay index-aligned, with rate i belonging to name i.
        activity.rateList.clear();
        activity.textList.clear();
        activity.productClassifyList = activity.data.getProductClassifyList();
        // A null class list leaves both lists empty.
        if (activity.productClassifyList != null) {
            for (int i = 0; i < activity.productClassifyList.size(); i++) {
                ProductClassifyListBean p = activity.productClassifyList.get(i);
                // The ratio becomes a percentage rounded half-down to three decimals: a ratio of
                // 0.125 gives 12.5, stored as the string "12.5".
                float value = new BigDecimal(p.getProductClassifyRatio() * 100.0)
                        .divide(new BigDecimal(1), 3, BigDecimal.ROUND_HALF_DOWN)
                        .floatValue();
                activity.rateList.add("" + value);
                activity.textList.add(p.getProductClassifyName());
            }
        }

        activity.backLayout.setVisibility(View.GONE);
        activity.titleText.setText(activity.data.getLoanName());

        if (activity.data.getCreditRating() == null || "".equals(activity.data.getCreditRating())) {
            activity.topLayout1.setVisibility(View.GONE);
        } else {
            activity.raskText.setText(activity.data.getCreditRating());
        }

        float remain = 0;
        // A zero goal amount shows the status image and disables the go button, and the amount
        // reads "0.0万".
        if (activity.data.getGoalMoney() != 0) {
            remain = (float) (activity.data.getGoalMoney() * 1.00 / 10000);
        } else {
            activity.statusImage.setVisibility(View.VISIBLE);
            activity.goButton.setBackgroundColor(0xffbebebe);
            activity.goButton.setEnabled(false);
        }
        activity.moneyText.setText(FormatUtils.highlightText(activity.self, (remain + "万"), ("万"), 15));
        activity.longMoneyText.setText(FormatUtils.formatCurrencyNoDecimals(activity.data.getPersonUpperLimit()) + "/人");
        activity.longUpRemainText.setText(FormatUtils.formatCurrencyNoDecimals(activity.data.getRedempUpperLimit()));
        activity.repaymentStarBar.setRating(activity.data.getStarLevel());
        // The rate range joins the start and maximum rates with trailing zeros trimmed and
        // highlights the "%".
        activity.rateText.setText(FormatUtils.highlightText(activity.self, FormatUtils.trimTrailingZeros(activity.data.getInterestRateStart()) + "-"
                + FormatUtils.trimTrailingZeros(activity.data.getInterestRateMax()) + "%", ("%"), 15));
        // A term unit of 12 picks "整" (whole), any other value "半" (half), and that character is
        // highlighted in red.
        String timeUnitStr = activity.timeUnit == 12 ? "整" : "半";
        activity.repaymentMonthText.setText(FormatUtils.highlightTextColor(activity.self,
                "每" + timeUnitStr + "月可申购赎回", timeUnitStr, 14, 0xffdd3137));

        // The term number itself is the highlighted part of this text.
        activity.longMonthText.setText(FormatUtils.highlightTextColor(activity.self,
                "，最长期限" + activity.data.getTermMax() + "个月", "" + activity.data.getTermMax(), 14, 0xffdd3137));

    }


}
