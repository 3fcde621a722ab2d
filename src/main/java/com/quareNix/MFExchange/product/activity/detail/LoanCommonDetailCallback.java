/*
 * Fills LoanCommonDetailActivity's views from the common loan detail reply. On success the data
 * becomes the activity's loanBean and applyType. A status switch then sets up the countdown or a
 * closed-state image with disabled buttons. The remaining code fills the title, rate, amount,
 * term, contract number, description, risk and repayment rows, with labels and layouts picked by
 * applyType. A network error or null data shows netFailLayout. An open loan's countdown runs in a
 * LoanCountDownTimer2 that reaches the activity through this callback.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.text.SpannableString;
import android.view.View;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.bean.news.LoanDetailCommonResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

import java.text.ParseException;
import java.util.Date;

class LoanCommonDetailCallback implements BaseNetOverListener {
    final LoanCommonDetailActivity activity;

    LoanCommonDetailCallback(LoanCommonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, String tag) {
        // The cast assumes the bound request yields a LoanDetailCommonResp.
        renderDetail((LoanDetailCommonResp) result, tag);
    }

    @Override
    public void onError(String msg) {
        LogUtil.log_Error("普标的详情失败--" + msg);
        activity.netFailLayout.setVisibility(View.VISIBLE);
    }

    /** 渲染标的详情 */
    public void renderDetail(LoanDetailCommonResp loan, String message) {
        LogUtil.log_Error("普标的详情--" + message);
        // loanBean is assigned before the null check, so a reply without data also clears the
        // activity's earlier loan.
        activity.loanBean = loan.data;
        if (activity.loanBean == null) {
            activity.netFailLayout.setVisibility(View.VISIBLE);
            return;
        }
        // applyType is cached on the activity because LoanCommonMoneyChangeListener reads it from
        // there for the income calculation.
        activity.applyType = activity.loanBean.getApplyType();
        // Only statuses 4, 5, 7, 8 and 9 have a case; any other status leaves these layouts and
        // buttons unchanged.
        switch (loan.data.getStatus()) {
            case 4:
                activity.timeLayout.setVisibility(View.VISIBLE);
                Date date1 = null;
                try {
                    // With no closing time the time layout is shown but its text is left as it
                    // was.
                    if (loan.data.getLoanLastday() != null) {
                        date1 = activity.dateFormat.parse(loan.data.getLoanLastday());// 标的截标时间
                        long l = 0;
                        // sysTime is read as a millisecond timestamp when it is all digits,
                        // otherwise as a date in dateFormat. For example, a closing time of
                        // 1000000 ms and a sysTime of "400000" leave 600000 ms, a ten-minute
                        // countdown.
                        if (loan.data.getSysTime().matches("\\d+")) { // 判断是否是时间戳
                            l = date1.getTime() - Long.parseLong(loan.data.getSysTime());
                        } else {
                            Date date2 = activity.dateFormat.parse(loan.data.getSysTime()); // 系统时间
                            l = date1.getTime() - date2.getTime();
                        }

                        // A closing time already reached shows a zeroed countdown instead of
                        // starting a timer.
                        if (l <= 0) {
                            SpannableString time = FormatUtils.formatCountdownSpan(activity.self, 0, 0, 0, 0);
                            activity.timeText.setText(time);
                        } else {
                            LogUtil.log_Error("date1---" + date1.getTime() + "  loan.data.getSysTime() " + loan.data.getSysTime() + "  totla:  " + l);
                            // The timer ticks once per second over the remaining l milliseconds,
                            // writing to timeText.
                            new LoanCountDownTimer2(this, l, 1000).start();
                        }
                    }
                } catch (ParseException e) {
                    // A date that fails to parse is only printed; the time layout stays visible
                    // with its current text.
                    e.printStackTrace();
                }
                break;
            // Statuses 7 and 8 differ only in the status image. Both show the interest start and
            // end days and grey out and disable the call and go buttons.
            case 7:
                activity.interestLayout.setVisibility(View.VISIBLE);
                activity.dueDateLayout.setVisibility(View.VISIBLE);
                activity.interestText.setText("" + activity.loanBean.getBillStartDay());
                activity.expiryText.setText("" + activity.loanBean.getBillEndDay());
                activity.statusImage.setImageResource(R.drawable.loan_detail_huan_huan);
                activity.callButton.setBackgroundColor(0xff999999);
                activity.goButton.setBackgroundColor(0xffbebebe);
                activity.callButton.setEnabled(false);
                activity.goButton.setEnabled(false);
                break;
            case 8:
                activity.interestLayout.setVisibility(View.VISIBLE);
                activity.dueDateLayout.setVisibility(View.VISIBLE);
                activity.interestText.setText("" + activity.loanBean.getBillStartDay());
                activity.expiryText.setText("" + activity.loanBean.getBillEndDay());
                activity.statusImage.setImageResource(R.drawable.loan_detail_jie_qing);
                activity.callButton.setBackgroundColor(0xff999999);
                activity.goButton.setBackgroundColor(0xffbebebe);
                activity.callButton.setEnabled(false);
                activity.goButton.setEnabled(false);
                break;
            // Statuses 9 and 5 differ only in the status image. Both show a zeroed countdown and
            // disable both buttons.
            case 9:
                activity.timeLayout.setVisibility(View.VISIBLE);
                SpannableString time = FormatUtils.formatCountdownSpan(activity.self, 0, 0, 0, 0);
                activity.timeText.setText(time);
                activity.statusImage.setImageResource(R.drawable.loan_detail_liu_biao);
                activity.callButton.setBackgroundColor(0xff999999);
                activity.goButton.setBackgroundColor(0xffbebebe);
                activity.callButton.setEnabled(false);
                activity.goButton.setEnabled(false);
                break;
            case 5:
                activity.timeLayout.setVisibility(View.VISIBLE);
                SpannableString time2 = FormatUtils.formatCountdownSpan(activity.self, 0, 0, 0, 0);
                activity.timeText.setText(time2);
                activity.statusImage.setImageResource(R.drawable.loan_detail_miao_biao);
                activity.callButton.setBackgroundColor(0xff999999);
                activity.goButton.setBackgroundColor(0xffbebebe);
                activity.callButton.setEnabled(false);
                activity.goButton.setEnabled(false);
                break;
        }
        // A vipId above 1 picks an icon through vipLoanIcon; 0 or 1 uses INVISIBLE, which keeps
        // the icon's space in the layout.
        if (activity.loanBean.getVipId() > 1) {
            activity.vipImage.setVisibility(View.VISIBLE);
            activity.vipImage.setImageResource(FormatUtils.vipLoanIcon(activity.loanBean.getVipId()));
        } else {
            activity.vipImage.setVisibility(View.INVISIBLE);
        }
        activity.titleText.setText(activity.loanBean.getLoanName());
        activity.calcRateText.setText(activity.loanBean.getInterestRate() + "%");
        activity.rateText.setText(FormatUtils.highlightText(activity.self, activity.loanBean.getInterestRate() + "%", "%", 15));
        activity.progressBar.setProgress((int) activity.loanBean.getProgress());
        // dateText is handed to bindLoanText, and the returned string is reused for the
        // calculator's term label.
        String dateTimeString = FormatUtils.bindLoanText(activity.self, activity.loanBean, activity.dateText, null, 0xff586a80);
        activity.calcTermText.setText(dateTimeString);

        if (3 == activity.loanBean.getApplyType() || activity.loanBean.getApplyType() == 19 || activity.loanBean.getApplyType() == 21 || activity.loanBean.getApplyType() == 23 || activity.loanBean.getApplyType() == 24 || activity.loanBean.getApplyType() == 25) {
            activity.dueDateLayout.setVisibility(View.VISIBLE);
            activity.dueDateText.setText("到期日");
            activity.expiryText.setText("" + activity.loanBean.getBillEndDay());
        }
        // This runs after the apply-type block, so statuses 7 and 8 end with this label even when
        // that block set the other one.
        if (loan.data.getStatus() == 7 || loan.data.getStatus() == 8) {
            activity.dueDateText.setText("到息日");
        }

        // Type 21 shows the record number. Types 24, 25 and 26 show the compact id under one
        // title, and every other type shows it under the default title.
        if (activity.applyType == 21) {
            activity.contractTitleText.setText("备案编号");
            activity.contractText.setText(activity.loanBean.getRecordNo() + "");
        } else if (activity.applyType == 24 || activity.applyType == 25 || activity.applyType == 26) {
            activity.contractTitleText.setText("借贷编号");
            activity.contractText.setText(activity.loanBean.getCompactId() + "");
        } else {
            activity.contractTitleText.setText("合同编号");
            activity.contractText.setText(activity.loanBean.getCompactId() + "");
        }
        // A transfer month of 0 or less leaves transferText at its existing visibility.
        if (activity.loanBean.getTransferMonth() > 0) {
            activity.transferText.setVisibility(View.VISIBLE);
            activity.transferText.setText("投资" + activity.loanBean.getTransferMonth() + "个月后可转让");
        }

        // Type 26 shows the whole amount in yuan; other types divide by 10000 and add the 万 unit.
        // Zero is written directly as "0元" or "0万".
        if (activity.applyType == 26) {
            activity.moneyText.setText(FormatUtils.highlightText(activity.self, activity.loanBean.getGoalMoney() == 0.0f ? "0元" : FormatUtils.formatCurrencyNoSymbol(activity.loanBean.getGoalMoney()) + "元", "元", 15));
        } else {
            activity.moneyText.setText(FormatUtils.highlightText(activity.self, activity.loanBean.getGoalMoney() == 0.0f ? "0万" : (activity.loanBean.getGoalMoney() / 10000) + "万", "万", 15));
        }
        if (activity.applyType == 21) {
            activity.purposeTitleText.setText("产品简介");
        } else {
            activity.purposeTitleText.setText("借款用途");
        }
        // EllipsizeLayoutListener reads this tag as its expanded flag; false gives the shortened
        // form with the expand marker.
        activity.purposeText.setTag(false);// 默认收起
        activity.fillTextAfterLayout(activity.purposeText, activity.loanBean.getDescription());
        // A null or empty rating hides the whole topLayout2 row.
        if (activity.loanBean.getCreditRating() != null && !"".equals(activity.loanBean.getCreditRating())) {
            activity.riskText.setText(activity.loanBean.getCreditRating());
        } else {
            activity.topLayout2.setVisibility(View.GONE);
        }

        if (!FormatUtils.isEmpty(activity.loanBean.getRepaymentType())) {
            activity.repaymentTypeText.setText(activity.loanBean.getRepaymentTypeName());
            activity.calcTypeText.setText(activity.loanBean.getRepaymentTypeName());
        } else {
            activity.topLayout1.setVisibility(View.GONE);
        }

        // Type 26 hides the star rating; every other type shows getStarLevel.
        if (activity.applyType == 26) {
            activity.rangeBar.setVisibility(View.GONE);
        } else {

            activity.rangeBar.setRating(activity.loanBean.getStarLevel());
        }

        // 是否固定还款日
        if ("1".equals(activity.loanBean.getIsFixedRepayDate()))// 是
        {
            // "1" shows the hint image and hides the call button. Any other value hides the hint
            // and shows the call button, except for type 16, where the button keeps its current
            // visibility.
            activity.hintImage.setVisibility(View.VISIBLE);
            activity.callButton.setVisibility(View.GONE);
        } else {// 否
            activity.hintImage.setVisibility(View.GONE);
            if (activity.applyType != 16) {
                activity.callButton.setVisibility(View.VISIBLE);
            }
        }

        activity.dayCount = loan.data.getRepaymentMonth();
        // Types 22 and 23 hide the purpose section even though its text was filled above.
        if (activity.applyType == 22 || activity.applyType == 23) {
            activity.purposeLayout.setVisibility(View.GONE);
        }

    }

}
