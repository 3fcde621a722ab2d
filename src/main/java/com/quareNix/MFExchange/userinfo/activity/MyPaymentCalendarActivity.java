/*
 * Shows three months of upcoming repayments, starting from the current month, as pages in a
 * ViewPager with a circle indicator. initData works out those three month numbers. initListener
 * binds the header views and requests the repayment calendar, and RepaymentCalendarListener
 * receives the reply. indexByDay and groupByMonth turn the record list into sorted maps, one by
 * day and one by month. Clicking the title opens the detail screen for selectedMonth.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.bean.news.RepaymentCalendarResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

/**
 * 个人中心--回款日历页面
 */

public class MyPaymentCalendarActivity extends SoftActivityWithBar implements View.OnClickListener{

    ViewPager viewPager;
    CirclePageIndicator pageIndicator;

    //头部数据显示
    TextView promotText, totalText, monthText, principalText, profitText;
    private Calendar calendar;

    /**
     * One record per repayment day, sorted by RepaymentDayComparator.
     */
    TreeMap<String, RepaymentCalendarResp.DataBean.RecordListBean> recordsByDay;
    /**
     * Records grouped by the year-month prefix of their day, sorted by
     * RepaymentDayOrderComparator.
     */
    TreeMap<String, List<RepaymentCalendarResp.DataBean.RecordListBean>> recordsByMonth;
    //当前正在显示的月份days[month, month+1, month+2]
    int month1, month2, month3;
    /**
     * Titles for the three pages, indexed the same way as the monthly totals arrays.
     */
    String[] monthTitles = { "", "", "" };
    //每个月份的回款总额，本金，利息
    double[] monthTotals = new double[3], monthPrincipals = new double[3], monthProfits = new double[3];
    //每个月份的还款明细记录
    ArrayList<RepaymentCalendarResp.DataBean.RecordListBean> firstMonthRecords = new ArrayList<>(),
            secondMonthRecords = new ArrayList<>(), thirdMonthRecords = new ArrayList<>();
    //点击标题的进入详情时用到本字段，为当前选中月份
    int selectedMonth;
    private RelativeLayout titleLayout;
    com.wt.calendarcard.e calendarAdapter;

    @Override
    public void initData() {
        //系统当前时间
        calendar = Calendar.getInstance();
        // Converts the zero-based Calendar.MONTH to 1 to 12 and wraps the next two months. For
        // November, MONTH=10 gives 11, 12, 1. For December, MONTH=11 gives 12, then 13%12=1 and
        // 14%12=2.
        month1 = (calendar.get(Calendar.MONTH) + 1) % 12 == 0 ? 12 : (calendar.get(Calendar.MONTH) + 1) % 12;
        month2 = (month1 + 1) % 12 == 0 ? 12 : (month1 + 1) % 12;
        month3 = (month1 + 2) % 12 == 0 ? 12 : (month1 + 2) % 12;
        // The first page's month is the default, so the title click works before any page change.
        selectedMonth = month1;
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_payment_calendar_activity);
        setCenterTitle("回款日历", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        viewPager = (ViewPager) findViewById(R.id.payment_calender_vp);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.payment_calender_circle);
        promotText = (TextView) findViewById(R.id.payment_calender_tv_promot);
        totalText = (TextView) findViewById(R.id.payment_calender_tv_total);
        monthText = (TextView) findViewById(R.id.payment_calender_tv_month);
        principalText = (TextView) findViewById(R.id.payment_calender_tv_principal_amount);
        profitText = (TextView) findViewById(R.id.payment_calender_tv_profit_amount);
        titleLayout = (RelativeLayout) findViewById(R.id.payment_calender_title);
        titleLayout.setOnClickListener(this);
        // A limit of 2 beside the current page keeps all three month pages alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        // The page listener is set on the indicator because the indicator handles the pager's page
        // changes once it is bound.
        pageIndicator.setOnPageChangeListener(new PaymentCalendarPageListener(this));
        loadRepaymentCalendar();
    }

    //还款日历列表
    private void loadRepaymentCalendar() {
        BaseRequest request = ApiService.getInstance().getRepaymentCalendar();
        NetworkClient.getInstance().netWork(request, new RepaymentCalendarListener(this));
    }

    Handler handler = new PaymentCalendarHandler(this);

    /**将记录按日期排序 */
    final TreeMap<String, RepaymentCalendarResp.DataBean.RecordListBean> indexByDay(List<RepaymentCalendarResp.DataBean.RecordListBean> originList) {
        // The TreeMap keys on the day string. If two records share a day, the later one in the
        // list replaces the earlier one.
        TreeMap<String, RepaymentCalendarResp.DataBean.RecordListBean> indexedList = new TreeMap<>(
                new RepaymentDayComparator(this));
        String key;
        for (RepaymentCalendarResp.DataBean.RecordListBean record : originList) {
            key = record.getRepaymentDay();
            indexedList.put(key, record);
        }
        return indexedList;
    }

    /**按月份分组并排序 */
    final TreeMap<String, List<RepaymentCalendarResp.DataBean.RecordListBean>>
    groupByMonth(List<RepaymentCalendarResp.DataBean.RecordListBean>
                         originList) {
        TreeMap<String, List<RepaymentCalendarResp.DataBean.RecordListBean>>
                indexedList = new TreeMap<>(new RepaymentDayOrderComparator(this));
        String key, day;
        for (RepaymentCalendarResp.DataBean.RecordListBean record : originList) {
            day = record.getRepaymentDay();
            // Drops the day part, so a "yyyy-MM-dd" value becomes "yyyy-MM". A day string with no
            // '-' makes lastIndexOf return -1, and substring then throws.
            key = day.substring(0, day.lastIndexOf("-"));
            if (indexedList.containsKey(key)) {
                indexedList.get(key).add(record);
            } else {
                ArrayList<RepaymentCalendarResp.DataBean.RecordListBean> list = new ArrayList<>();
                list.add(record);
                indexedList.put(key, list);
            }
        }
        return indexedList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_calender_title:
                Intent intent = new Intent(MyPaymentCalendarActivity.this, MyPaymentCalendarDetailActivity.class);
                // Passes the selected month as a number from 1 to 12. The detail screen builds its
                // year-month from this value.
                intent.putExtra("month_add", selectedMonth);
                startActivity(intent);
                break;
        }
    }

}
