/*
 * Message handler for the three-month payment calendar screen. Messages 0 to 2 come from the page
 * listener when a month page is selected, and they switch the header to that month's stored total,
 * principal, profit and prompt text. Message 3 carries a chosen day in its data bundle and shows
 * that day's repayment count and amount, and message 4 clears the prompt. Both messages also write
 * into monthTitles at the current page, so the text returns when that page is selected again.
 * RepaymentCalendarListener fills the arrays and recordsByDay that these cases read.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.os.Handler;
import android.os.Message;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.RepaymentCalendarResp;

class PaymentCalendarHandler extends Handler {

    PaymentCalendarHandler(MyPaymentCalendarActivity activity) {
        this.activity = activity;
    }

    final MyPaymentCalendarActivity activity;

    @Override
    public void handleMessage(final Message msg) {

        // msg.what equals the page index and picks the matching array slot: message 1 shows month2
        // with slot 1 of each array.
        switch (msg.what) {
            case 0:
                // selectedMonth records which of month1 to month3 the header now shows.
                activity.selectedMonth = activity.month1;
                activity.monthText.setText(activity.month1 + "月待回款（元）");
                activity.totalText.setText(FormatUtils.formatSignedCurrency(activity.monthTotals[0]));
                activity.principalText.setText(FormatUtils.formatSignedCurrency(activity.monthPrincipals[0]));
                activity.profitText.setText(FormatUtils.formatSignedCurrency(activity.monthProfits[0]));
                activity.promotText.setText(activity.monthTitles[0]);
                break;
            case 1:
                activity.selectedMonth = activity.month2;
                activity.monthText.setText(activity.month2 + "月待回款（元）");
                activity.totalText.setText(FormatUtils.formatSignedCurrency(activity.monthTotals[1]));
                activity.principalText.setText(FormatUtils.formatSignedCurrency(activity.monthPrincipals[1]));
                activity.profitText.setText(FormatUtils.formatSignedCurrency(activity.monthProfits[1]));
                activity.promotText.setText(activity.monthTitles[1]);
                break;
            case 2:
                activity.selectedMonth = activity.month3;
                activity.monthText.setText(activity.month3 + "月待回款（元）");
                activity.totalText.setText(FormatUtils.formatSignedCurrency(activity.monthTotals[2]));
                activity.principalText.setText(FormatUtils.formatSignedCurrency(activity.monthPrincipals[2]));
                activity.profitText.setText(FormatUtils.formatSignedCurrency(activity.monthProfits[2]));
                activity.promotText.setText(activity.monthTitles[2]);
                break;

            // The day string must match a key of recordsByDay exactly; an unmatched day leaves the
            // prompt and monthTitles unchanged.
            case 3: {
                int vp = activity.viewPager.getCurrentItem();
                String dateString = msg.getData().getString("day_selected");
                RepaymentCalendarResp.DataBean.RecordListBean repaymentDaily = activity.recordsByDay.get(dateString);

                if(repaymentDaily!=null) {
                    String summary = "当天预计有" + repaymentDaily.getNumber() + "笔回款，总计" + repaymentDaily.getTotalMoney() + "元";
                    activity.promotText.setText(summary);
                    // Storing the summary in the current page's slot lets cases 0 to 2 restore it
                    // when the user swipes back to this month.
                    activity.monthTitles[vp] = summary;
                }
                break;
            }
            // Clears the prompt both on screen and in the current page's slot, so returning to
            // this page later also shows it empty.
            case 4:
            {
                int vp = activity.viewPager.getCurrentItem();
                activity.promotText.setText("");
                activity.monthTitles[vp] = "";
                break;
            }
            default:
                break;
        }
    }
}
