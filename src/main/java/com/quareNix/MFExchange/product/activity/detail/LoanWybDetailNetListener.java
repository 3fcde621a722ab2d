/*
 * Network callback for the loan detail request. On success it casts the result to
 * LoanDetailCommonResp, stores its data as the activity's loanBean and fills
 * LoanWybDetailActivity's views from it. On error it logs the failure and shows the failure
 * layout. bindDetail first applies status-specific layout (countdown, bill dates, status image,
 * disabled buttons), then settings driven by applyType and the loan fields, and last records the
 * repayment month count. Later steps overwrite earlier ones, such as dueSoonText and dueDateText,
 * so the order of the blocks matters.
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

class LoanWybDetailNetListener implements BaseNetOverListener{
        final LoanWybDetailActivity activity;

        LoanWybDetailNetListener(LoanWybDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object obj, String response) {
            // The cast assumes the request was parsed into a LoanDetailCommonResp; any other type
            // throws ClassCastException here.
            bindDetail((LoanDetailCommonResp) obj, response);
        }

        @Override
        public void onError(String errorInfo) {
            LogUtil.log_Error("普标的详情失败--" + errorInfo);
            // Only the failure layout is changed; no bound view is cleared or reset.
            activity.netFailLayout.setVisibility(View.VISIBLE);
        }

        public void bindDetail(LoanDetailCommonResp loan, String response) {
            LogUtil.log_Error("普标的详情--" + response);
            // loanBean is assigned before the switch because cases 7 and 8 and every later step
            // read from activity.loanBean rather than loan.data.
            activity.loanBean = loan.data;

            // Status 4 runs a countdown. Statuses 7 and 8 show bill start and end days with their
            // own status image. Statuses 5 and 9 show a zero countdown with their image. 7, 8, 5
            // and 9 all grey out and disable both buttons. Any other status changes nothing in
            // this switch.
            switch (loan.data.getStatus()) {
                case 4: // 招标中
                    activity.timeLayout.setVisibility(View.VISIBLE);
                    Date date1 = null;
                    long totla = 0;
                    try {
                        // The deadline is parsed with the activity's dateFormat. sysTime may be
                        // epoch milliseconds (all digits, e.g. "12345", used directly) or a string
                        // in the same date format, which is parsed like the deadline.
                        date1 = activity.dateFormat.parse(loan.data.getLoanLastday());
                        if (loan.data.getSysTime().matches("\\d+")) {
                            totla = date1.getTime() - Long.parseLong(loan.data.getSysTime());
                        } else {
                            Date date2 = activity.dateFormat.parse(loan.data.getSysTime());
                            totla = date1.getTime() - date2.getTime();
                        }

                        // A deadline already reached (totla zero or negative) shows a zero
                        // countdown and starts no timer.
                        if (totla <= 0) {
                            SpannableString date = FormatUtils.formatCountdownSpan(activity.self, 0, 0, 0, 0);
                            activity.timeText.setText(date);
                        } else {
                            LogUtil.log_Error("date1---" + date1.getTime() + "  loan.data.getSysTime() " + loan.data.getSysTime() + "  totla:  " + totla);
                            // Ticks every 1000 ms for the remaining totla milliseconds. A new
                            // timer is started each time bindDetail handles status 4.
                            new LoanWybCountdownTimer(this, totla, 1000).start();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case 7: // 还款中
                    activity.interestLayout.setVisibility(View.VISIBLE);
                    activity.dueSoonLayout.setVisibility(View.VISIBLE);
                    activity.interestText.setText(activity.loanBean.getBillStartDay() + "");
                    activity.dueDateText.setText(activity.loanBean.getBillEndDay() + "");
                    activity.statusImage.setImageResource(R.drawable.loan_detail_huan_huan);
                    // 按钮灰掉
                    activity.callButton.setBackgroundColor(0xFF999999);
                    // goButton gets a lighter grey than callButton; both are disabled below, so
                    // neither accepts clicks in this status.
                    activity.goButton.setBackgroundColor(0xFFbebebe);
                    activity.callButton.setEnabled(false);
                    activity.goButton.setEnabled(false);
                    break;
                case 8: // 已结清
                    activity.interestLayout.setVisibility(View.VISIBLE);
                    activity.dueSoonLayout.setVisibility(View.VISIBLE);
                    activity.interestText.setText(activity.loanBean.getBillStartDay() + "");
                    activity.dueDateText.setText(activity.loanBean.getBillEndDay() + "");
                    activity.statusImage.setImageResource(R.drawable.loan_detail_jie_qing);
                    // 按钮灰掉
                    activity.callButton.setBackgroundColor(0xFF999999);
                    activity.goButton.setBackgroundColor(0xFFbebebe);
                    activity.callButton.setEnabled(false);
                    activity.goButton.setEnabled(false);
                    break;
                case 5:
                    activity.timeLayout.setVisibility(View.VISIBLE);
                    SpannableString text5 = FormatUtils.formatCountdownSpan(activity.self, 0, 0, 0, 0);
                    activity.timeText.setText(text5);
                    activity.statusImage.setImageResource(R.drawable.loan_detail_miao_biao);
                    // 按钮灰掉
                    activity.callButton.setBackgroundColor(0xFF999999);
                    activity.goButton.setBackgroundColor(0xFFbebebe);
                    activity.callButton.setEnabled(false);
                    activity.goButton.setEnabled(false);
                    break;
                case 9: // 流标
                    activity.timeLayout.setVisibility(View.VISIBLE);
                    SpannableString text9 = FormatUtils.formatCountdownSpan(activity.self, 0, 0, 0, 0);
                    activity.timeText.setText(text9);
                    activity.statusImage.setImageResource(R.drawable.loan_detail_liu_biao);

                    // 按钮灰掉
                    activity.callButton.setBackgroundColor(0xFF999999);
                    activity.goButton.setBackgroundColor(0xFFbebebe);
                    activity.callButton.setEnabled(false);
                    activity.goButton.setEnabled(false);
                    break;
                default:
                    break;
            }

            // applyType 16, 3, 19 and 21 hide callButton and every other type shows it, even when
            // a status case above has disabled it.
            if (16 == activity.applyType || 3 == activity.applyType || 19 == activity.applyType || 21 == activity.applyType) {
                activity.callButton.setVisibility(View.GONE);
            } else {
                activity.callButton.setVisibility(View.VISIBLE);
            }

            // VIP ids above 1 show a badge picked by FormatUtils.vipLoanIcon. Ids of 0 or 1 hide
            // it with INVISIBLE, so it keeps its space in the layout.
            if (activity.loanBean.getVipId() > 1) {
                activity.vipImage.setVisibility(View.VISIBLE);
                activity.vipImage.setImageResource(FormatUtils.vipLoanIcon(activity.loanBean.getVipId()));
            } else {
                activity.vipImage.setVisibility(View.INVISIBLE);
            }
            activity.titleText.setText(activity.loanBean.getLoanName());

            activity.calcRateText.setText(activity.loanBean.getInterestRate() + "%");
            // The rate appears twice: as plain text in the calculator, and in the header passed
            // through highlightText with "%" as the highlighted part and 15 as the size argument.
            activity.rateText.setText(FormatUtils.highlightText(activity.self, activity.loanBean.getInterestRate() + "%", "%", 15));
            activity.progressBar.setProgress((int) activity.loanBean.getProgress());
            String termStr = FormatUtils.bindLoanText(activity.self, activity.loanBean, activity.dateText, null, 0xFF586a80);

            activity.calcTermText.setText(termStr);
            // This block reads applyType from loanBean, while the checks above use
            // activity.applyType. For 3, 19 and 21 it shows dueSoonLayout with the bill end day
            // under the label "到期日".
            if (3 == activity.loanBean.getApplyType() || activity.loanBean.getApplyType() == 19 || activity.loanBean.getApplyType() == 21) {
                activity.dueSoonLayout.setVisibility(View.VISIBLE);
                activity.dueSoonText.setText("到期日");
                activity.dueDateText.setText(activity.loanBean.getBillEndDay() + "");
            }

            // This runs after the applyType block, so for status 7 or 8 the label ends up as
            // "到息日", replacing "到期日".
            if (loan.data.getStatus() == 7 || loan.data.getStatus() == 8) {
                activity.dueSoonText.setText("到息日");
            }

            // applyType 21 shows the record number under "备案编号"; every other type shows the
            // contract id under "合同编号".
            if (activity.applyType == 21) { // 备案号
                activity.contractTitleText.setText("备案编号");
                activity.contractText.setText("" + activity.loanBean.getRecordNo());
            } else {
                activity.contractTitleText.setText("合同编号");
                activity.contractText.setText("" + activity.loanBean.getCompactId());
            }

            // transferText is only ever made visible here and never hidden, so a value of zero or
            // less leaves it in whatever state it already had.
            if (activity.loanBean.getTransferMonth() > 0) {
                activity.transferText.setVisibility(View.VISIBLE);
                activity.transferText.setText("投资" + activity.loanBean.getTransferMonth() + "个月后可转让");
            }
            // The goal amount is divided by 10000, suffixed with "万", and passed with "万" as the
            // highlighted part. A goal of 0 is written directly as "0万".
            activity.moneyText.setText(FormatUtils.highlightText(activity.self,  activity.loanBean.getGoalMoney() == 0 ? "0万" : (activity.loanBean.getGoalMoney() / 10000) + "万","万",15));

            if (activity.applyType == 21)
                activity.purposeTitleText.setText("产品简介");
            else
                activity.purposeTitleText.setText("借款用途");

            // 借款用途
            activity.purposeText.setTag(false);
            // The false tag set just above is the flag LoanWybTextExpandListener reads from the
            // view's tag; false makes it show the collapsed form.
            activity.setTextWhenLaidOut(activity.purposeText, activity.loanBean.getDescription());

            // A null or empty credit rating hides topLayout2; otherwise the rating is shown in
            // riskText.
            if (activity.loanBean.getCreditRating() == null || "".equals(activity.loanBean.getCreditRating())){
                activity.topLayout2.setVisibility(View.GONE);
            } else
                activity.riskText.setText(activity.loanBean.getCreditRating());
            // The check is on repaymentType, while the text shown is repaymentTypeName. An empty
            // type hides topLayout1.
            if (!FormatUtils.isEmpty(activity.loanBean.getRepaymentType())) {
                activity.repaymentTypeText.setText(activity.loanBean.getRepaymentTypeName());
                activity.calcTypeText.setText(activity.loanBean.getRepaymentTypeName());
            } else
                activity.topLayout1.setVisibility(View.GONE);

            activity.rateRatingBar.setRating(activity.loanBean.getStarLevel());
            // hintImage shows only for applyType 3, 19 and 21. Type 16 is not in this set,
            // although it hides callButton above.
            if (3 == activity.applyType || 19 == activity.applyType || 21 == activity.applyType)
                activity.hintImage.setVisibility(View.VISIBLE);
            else
                activity.hintImage.setVisibility(View.GONE);

            // monthCount is taken from loan.data as the last step of binding.
            activity.monthCount = loan.data.getRepaymentMonth();
        }
    }
