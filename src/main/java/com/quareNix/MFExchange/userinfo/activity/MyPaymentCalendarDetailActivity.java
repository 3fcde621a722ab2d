/*
 * Lists repayments between a start date and an end date for one month, in a pull-to-refresh list.
 * initData reads the month number passed by the calendar screen. initListener builds yearMonth
 * from that number, sets the range to the first and last day of the month, shows the range, and
 * sends the first paged request. The start and end fields share one DatePickerDialog, and
 * isStartPicker records which field opened it. loadDetail sends the range with the current page,
 * and CalendarListDataListener handles the reply.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.adapter.CalendarIncomeAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.CalendarListResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 个人中心--还款日历 具体月份页面
 */

public class MyPaymentCalendarDetailActivity extends SoftActivity implements View.OnClickListener{

    public int pageCount;
    PullToRefreshListView pullListView;
    ListView listView;
    CalendarIncomeAdapter adapter;
    private ILoadingLayout loadingLayout;
    ArrayList<CalendarListResp.DataBean.IncomeItem> incomeItems = new ArrayList<>();
    boolean loading = false;
    /**
     * -1 means no month was passed, and yearMonth then stays empty.
     */
    private int monthAdd = -1;//上一页传入的月份
    private String yearMonth = "";
    /**
     * Page number sent with every loadDetail request. It starts at 1.
     */
    public int page = 1;
    DatePickerDialog datePicker;
    private TextView monthText;
    TextView startText, endText, totalText, principalText, profitText;
    /**
     * Parses and formats dates as "yyyy-MM-dd", the same form used for startDate and endDate.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//日期数据格式化
    String startDate, endDate;
    /**
     * Set just before the shared picker is shown, so the pick listener knows which date to update.
     */
    boolean isStartPicker = true;
    private FrameLayout backLayout;

    @Override
    public void initData() {
        monthAdd = this.getIntent().getIntExtra("month_add", -1);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_payment_calendar_detail_activity);
    }

    @Override
    public void initListener() {
        // The picker is created first, so the click handlers below can always call updateDate on
        // it.
        datePicker = createDatePicker();
        startText = (TextView) findViewById(R.id.payment_calendar_activity_tv_start);
        endText = (TextView) findViewById(R.id.payment_calendar_activity_tv_end);
        pullListView = (PullToRefreshListView) findViewById(R.id.payment_calendar_activity_pull_listview);
        monthText = (TextView) findViewById(R.id.payment_calender_detail_top_tv_month);
        totalText = (TextView) findViewById(R.id.payment_calender_detail_top_tv_total);
        principalText = (TextView) findViewById(R.id.payment_calender_detail_top_tv_principal_amount);
        profitText = (TextView) findViewById(R.id.payment_calender_detail_top_tv_profit_amount);
        backLayout = (FrameLayout) findViewById(R.id.return_frame_back);
        backLayout.setOnClickListener(this);
        startText.setOnClickListener(this);
        endText.setOnClickListener(this);
        listView = pullListView.getRefreshableView();
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Labels go to the bottom loading layout only, because the flags select the end layout.
        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");
        listView.setOnItemClickListener(new CalendarItemClickListener(this));
        pullListView.setOnRefreshListener(new CalendarListRefreshListener(this));
        // Months below 10 get a leading zero. The year moves forward by one when the month is
        // smaller than the zero-based Calendar.MONTH. For example, month 2 seen while MONTH=5
        // gives next year's "-02", and months 10 to 12 always use the current year.
        if (monthAdd != -1) {
            if (monthAdd < 10) {
                if (monthAdd < Calendar.getInstance().get(Calendar.MONTH)) {
                    yearMonth = (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-0" + monthAdd;
                } else {
                    yearMonth = (Calendar.getInstance().get(Calendar.YEAR)) + "-0" + monthAdd;
                }
            } else {
                yearMonth = (Calendar.getInstance().get(Calendar.YEAR)) + "-" + monthAdd;
            }
        }
        // The range starts on the first day of yearMonth.
        startDate = yearMonth + "-01";
        try {
            // daysInMonth gives the length of startDate's month. The end date is that last day,
            // with a zero added when the count is below 9.
            int currentMonthDays = FormatUtils.daysInMonth(dateFormat.parse(startDate));
            if (currentMonthDays < 9) {
                endDate = yearMonth + "-0" + currentMonthDays;
            } else {
                endDate = yearMonth + "-" + currentMonthDays;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The request and the text fields use the same startDate and endDate computed above.
        loadDetail(startDate, endDate);
        startText.setText(startDate);
        endText.setText(endDate);
        monthText.setText("待回款（元）");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.return_frame_back:
                finish();
                break;
            case R.id.payment_calendar_activity_tv_start:
                isStartPicker = true;
                // parseDateParts yields year, month and day. One is subtracted from the month
                // because DatePickerDialog counts months from zero.
                int[] startDateParts = FormatUtils.parseDateParts(startDate);
                datePicker.updateDate(startDateParts[0], startDateParts[1] - 1, startDateParts[2]);
                datePicker.show();
                break;
            case R.id.payment_calendar_activity_tv_end:
                isStartPicker = false;
                int[] endDateParts = FormatUtils.parseDateParts(endDate);
                datePicker.updateDate(endDateParts[0], endDateParts[1] - 1, endDateParts[2]);
                datePicker.show();
                break;
        }
    }
    //根据时间，更新数据
    final void loadDetail(String startDate, String endDate) {
        // Sends the range with the page field, not a parameter, so the caller sets the page before
        // calling.
        BaseRequest request = ApiService.getInstance().getCalendarByMonth(startDate, endDate, page);
        NetworkClient.getInstance().netWork(request, new CalendarListDataListener(this));
    }

    //日期选择器
    public DatePickerDialog createDatePicker() {
        Calendar pickedCalendar = Calendar.getInstance();
        // Opens with today's date and the Holo light dialog theme. Picks go to
        // CalendarDatePickedListener, which gets this activity.
        datePicker = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog, new CalendarDatePickedListener(this),
                pickedCalendar.get(Calendar.YEAR), //初始化年月日
                pickedCalendar.get(Calendar.MONTH),
                pickedCalendar.get(Calendar.DAY_OF_MONTH));
        // getDatePicker exists from API 11. Hiding the calendar view leaves only the spinners.
        if (Build.VERSION.SDK_INT >= 11) {
            datePicker.getDatePicker().setCalendarViewShown(false);
        }
        // Stores the dialog in the field as well as returning it, so initListener's assignment
        // gets the same object.
        return datePicker;
    }


}
