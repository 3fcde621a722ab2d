/*
 * Turns the three-month repayment calendar reply into the state of MyPaymentCalendarActivity and
 * builds its calendar pages. It copies each month's total, principal and interest into the
 * activity's parallel arrays at indexes 0 to 2. It then merges the three months' record lists and
 * indexes them by day and by month through the activity's helpers. The day keys feed a new
 * calendar adapter for the ViewPager, and the header is set to the first month.
 * PaymentCalendarHandler later reads these same arrays and maps when a page or day is selected.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.RepaymentCalendarResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RepaymentCalendarListener implements BaseNetOverListener<RepaymentCalendarResp> {

    RepaymentCalendarListener(MyPaymentCalendarActivity activity) {
        this.activity = activity;
    }

    final MyPaymentCalendarActivity activity;

    @Override
    public void onSuccess(RepaymentCalendarResp response, String originalData) {
        handleRepaymentCalendar(response, originalData);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("回款日历数据失败--" + error);
    }

    public void handleRepaymentCalendar(RepaymentCalendarResp response, String originalData) {
        LogUtil.log_Error("回款日历数据--" + originalData);

        // The header starts on the first month, which matches slot 0 of the arrays written below.
        activity.monthText.setText(activity.month1 + "月待回款（元）");

        // The reply's data list must hold at least three entries; entry i fills slot i, which the
        // handler shows for ViewPager page i.
        activity.monthTotals[0] = response.getData().get(0).getTotalMoney();
        activity.monthTotals[1] = response.getData().get(1).getTotalMoney();
        activity.monthTotals[2] = response.getData().get(2).getTotalMoney();


        activity.monthPrincipals[0] = response.getData().get(0).getPaymentAmount();
        activity.monthPrincipals[1] = response.getData().get(1).getPaymentAmount();
        activity.monthPrincipals[2] = response.getData().get(2).getPaymentAmount();

        activity.monthProfits[0] = response.getData().get(0).getPaymentInterest();
        activity.monthProfits[1] = response.getData().get(1).getPaymentInterest();
        activity.monthProfits[2] = response.getData().get(2).getPaymentInterest();

        List<RepaymentCalendarResp.DataBean.RecordListBean> all = new ArrayList<>();

        // A null record list keeps the activity's earlier list for that month rather than clearing
        // it, and addAll below reads all three fields.
        if (response.getData().get(0).getRecordList() != null) {
            activity.firstMonthRecords = response.getData().get(0).getRecordList();
        }
        if (response.getData().get(1).getRecordList() != null) {
            activity.secondMonthRecords = response.getData().get(1).getRecordList();
        }
        if (response.getData().get(2).getRecordList() != null) {
            activity.thirdMonthRecords = response.getData().get(2).getRecordList();
        }


        all.addAll(activity.firstMonthRecords);
        all.addAll(activity.secondMonthRecords);
        all.addAll(activity.thirdMonthRecords);

        // recordsByDay is what handler message 3 looks up by day string; recordsByMonth groups the
        // same records by month.
        activity.recordsByDay = activity.indexByDay(all);
        activity.recordsByMonth = activity.groupByMonth(all);

        // The array has one slot per distinct day key, filled in the map's iteration order.
        // Records that share a key collapse to one map entry, so three records on two days give
        // two slots.
        String[] calendarObjects = new String[activity.recordsByDay.size()];

        int index = 0;
        for (Map.Entry<String, RepaymentCalendarResp.DataBean.RecordListBean> entry : activity.recordsByDay.entrySet()) {
            calendarObjects[index++] = entry.getKey();
        }

        // A new adapter is created from the activity and the day keys on every reply; the pager
        // and its page indicator are then bound to it.
        activity.calendarAdapter = new com.wt.calendarcard.e(activity, calendarObjects);
        activity.calendarAdapter.a(activity.handler);
        activity.viewPager.setAdapter(activity.calendarAdapter);
        activity.pageIndicator.setViewPager(activity.viewPager);

        // Slot 0 is shown through formatSignedCurrency, the same formatting the handler applies
        // when a page is selected.
        activity.totalText.setText(FormatUtils.formatSignedCurrency(activity.monthTotals[0]));
        activity.principalText.setText(FormatUtils.formatSignedCurrency(activity.monthPrincipals[0]));
        activity.profitText.setText(FormatUtils.formatSignedCurrency(activity.monthProfits[0]));

    }
}
