/*
 * Receives the transfer-loan detail response and fills LoanWzrDetailActivity's views from it.
 * onSuccess casts the response and hands it to bindWzrDetail, which stores the loan on the
 * activity, applies the layout for its status, then fills the fields shared by every status. For
 * status 4 it starts a LoanCountDownTimer that keeps updating the time text after binding returns.
 * A failed request is only logged and shows the activity's failure layout.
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

/**
 * 微转让 数据加载
 */
class LoanWzrDetailNetListener implements BaseNetOverListener {
    final LoanWzrDetailActivity activity;

    LoanWzrDetailNetListener(LoanWzrDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response, String tag) {
        // The response must be a LoanDetailCommonResp; any other type throws ClassCastException
        // here.
        bindWzrDetail((LoanDetailCommonResp) response, tag);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("微转让错误-" + error);
        activity.netFailLayout.setVisibility(View.VISIBLE);
    }

    public void bindWzrDetail(LoanDetailCommonResp loan, String tag) {
        LogUtil.log_Error("微转让数据--" + tag);
        // Stored on the activity first, because every later step reads the loan through
        // activity.loan.
        activity.loan = loan.data;
        int status = activity.loan.getStatus();
        // Statuses other than 4, 5, 7, 8 and 9 skip this block and get only the shared fields
        // below.
        switch (status) {
            case 4:
                activity.showTimeLayout.setVisibility(View.VISIBLE);
                Date date1 = null;
                try {
                    // Deadline and server time are both parsed with the activity's dateFormat, so
                    // they must match its pattern; a ParseException leaves the time text untouched
                    // and starts no timer.
                    date1 = activity.dateFormat.parse(activity.loan.getLoanLastday()); //截止时间
                    long total = 0;
                    String sysTime = activity.loan.getSysTime();
                    // The server time may arrive as digits only, used directly as milliseconds
                    // against Date.getTime(), or as a formatted date string.
                    if (sysTime.matches("\\d+")) {
                        // 是时间戳
                        total = date1.getTime() - Long.parseLong(activity.loan.getSysTime());
                    } else {
                        Date date2 = activity.dateFormat.parse(activity.loan.getSysTime()); //获取系统时间
                        total = date1.getTime() - date2.getTime();
                    }

                    // A deadline already passed, or exactly reached, shows all zeros instead of
                    // starting a timer.
                    if (total <= 0) {
                        SpannableString ss = FormatUtils.formatCountdownSpan(activity.self,
                                0, 0, 0, 0);
                        activity.timeText.setText(ss);
                    } else {
                        LogUtil.log_Error("date1---" + date1.getTime() + "  loan.data.getSysTime() " + activity.loan.getSysTime() + "  totla:  " + total);
                        // Ticks once a second over the remaining span; a new timer is created on
                        // every bind.
                        new LoanCountDownTimer(this, total, 1000).start();
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                // Statuses 5 and 9 show a zeroed countdown and a status image and disable both
                // buttons; they differ only in the image and the go button's shade of grey.
                activity.showTimeLayout.setVisibility(View.VISIBLE);
                SpannableString ss = FormatUtils.formatCountdownSpan(activity.self, 0, 0, 0, 0);
                activity.timeText.setText(ss);
                activity.statusImage.setImageResource(R.drawable.loan_detail_miao_biao);
                activity.callButton.setBackgroundColor(0xff999999);
                activity.goButton.setBackgroundColor(0xffbebebe);
                activity.callButton.setEnabled(false);
                activity.goButton.setEnabled(false);

                break;
            case 7:
                // Statuses 7 and 8 show the bill start and end days instead of a countdown, set
                // their own status image and disable both buttons.
                activity.layoutInterest.setVisibility(View.VISIBLE);
                activity.layoutDueDays.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns whatever type the getter returns into
                // text.
                activity.interestText.setText("" + activity.loan.getBillStartDay());
                activity.dueDateText.setText("" + activity.loan.getBillEndDay());

                activity.statusImage.setImageResource(R.drawable.loan_detail_huan_huan);
                activity.callButton.setBackgroundColor(0xff999999);
                activity.goButton.setBackgroundColor(0xffbebebe);
                activity.callButton.setEnabled(false);
                activity.goButton.setEnabled(false);

                break;
            case 8:
                activity.layoutInterest.setVisibility(View.VISIBLE);
                activity.layoutDueDays.setVisibility(View.VISIBLE);
                activity.interestText.setText("" + activity.loan.getBillStartDay());
                activity.dueDateText.setText("" + activity.loan.getBillEndDay());
                activity.statusImage.setImageResource(R.drawable.loan_detail_jie_qing);
                activity.callButton.setBackgroundColor(0xff999999);
                activity.goButton.setBackgroundColor(0xffbebebe);
                activity.callButton.setEnabled(false);
                activity.goButton.setEnabled(false);
                break;
            case 9:
                activity.showTimeLayout.setVisibility(View.VISIBLE);
                SpannableString ss1 = FormatUtils.formatCountdownSpan(activity.self, 0, 0, 0, 0);
                activity.timeText.setText(ss1);
                activity.statusImage.setImageResource(R.drawable.loan_detail_liu_biao);
                activity.callButton.setBackgroundColor(0xff999999);
                activity.goButton.setBackgroundColor(0xffcccccc);
                activity.callButton.setEnabled(false);
                activity.goButton.setEnabled(false);
                break;
        }

        activity.titleText.setText(activity.loan.getLoanPurposeDesc());

        // Only VIP ids above 1 get an icon; INVISIBLE rather than GONE keeps the icon's space in
        // the row.
        if (activity.loan.getVipId() > 1) {
            activity.vipImage.setVisibility(View.VISIBLE);
            activity.vipImage.setImageResource(FormatUtils.vipLoanIcon(activity.loan.getVipId()));
        } else {
            activity.vipImage.setVisibility(View.INVISIBLE);
        }
        // A null or empty rating hides the whole first row instead of showing a blank value.
        if (activity.loan.getCreditRating() == null || "".equals(activity.loan.getCreditRating())) {
            activity.topLayout1.setVisibility(View.GONE);
        } else {
            activity.raskText.setText(activity.loan.getCreditRating());
        }
        // The same repayment type name fills both the header and the calculator section; with no
        // type the second row is hidden.
        if (!FormatUtils.isEmpty(activity.loan.getRepaymentType())) {
            activity.typeText.setText(FormatUtils.repaymentTypeName(activity.loan.getRepaymentType()));
            activity.calcTypeText.setText(FormatUtils.repaymentTypeName(activity.loan.getRepaymentType()));
        } else {
            activity.topLayout2.setVisibility(View.GONE);
        }

        float remain = 0;
        // Converts the goal amount to units of ten thousand shown with "万": 125000 gives 12.5 and
        // reads "12.5万", while zero reads "0.0万".
        if (activity.loan.getGoalMoney() != 0) {
            remain = (float) (activity.loan.getGoalMoney() * 1.00 / 10000);
        }
        activity.moneyText.setText(FormatUtils.highlightText(activity.self, (remain + "万"), ("万"), 15));
        activity.rangeBar.setRating(activity.loan.getStarLevel());


        // A unit flag of "2" means days; any other value means months.
        if ("2".equals("" + activity.loan.getMonthOrDay())) {
            String moneyStr = activity.loan.getRepaymentMonth() + "天";
            activity.dateText.setText(FormatUtils.highlightText(activity.self, (moneyStr), ("天"), 15));
            activity.calcTermText.setText(FormatUtils.highlightText(activity.self, (moneyStr), ("天"), 15));

        } else {
            String moneyStr = activity.loan.getRepaymentMonth() + "个月";
            activity.dateText.setText(FormatUtils.highlightText(activity.self, (moneyStr), ("个月"), 15));
            activity.calcTermText.setText(FormatUtils.highlightText(activity.self, (moneyStr), ("个月"), 15));

        }

        // The original term has its own unit flag, so its unit can differ from the current term's.
        if ("2".equals("" + activity.loan.getOldMonthOrDay())) {
            activity.beforeDateText.setText("原：" + activity.loan.getOldRepaymentMonth() + "天");
        } else {
            activity.beforeDateText.setText("原：" + activity.loan.getOldRepaymentMonth() + "个月");
        }
        activity.nameText.setText("转让人：" + activity.loan.getRealName());

        activity.setDescriptionText(activity.usageText, activity.loan.getDescription());
        activity.calcRateText.setText(activity.loan.getInterestRate() + "%");
        // Both the current and original rates get the "%" highlighted; the calculator copy above
        // is plain text.
        activity.rateText.setText(FormatUtils.highlightText(activity.self,
                (activity.loan.getInterestRate() + "%"), ("%"), 15));
        activity.beforeRateText.setText(FormatUtils.highlightText(activity.self, ("原：" +
                activity.loan.getOldInterestRate() + "%"), ("%"), 15));

    }


}
