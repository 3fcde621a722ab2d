/*
 * Exercises the me tab's asset, income, transaction and repayment-calendar screens with the
 * AppDriver against the stub server, each test logging in through the entry it then checks.
 * Amounts are read from views through number() or from public lists on the opened activities, and
 * are compared with sums over those lists or with the server's own reply. Two tests add
 * investments straight into the server State with invest() before the screens load, so the screens
 * must reflect data the app never posted. Dates are built from LocalDate.now() or passed through
 * driver.seeded, so expected days follow the seeded investments.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.bean.news.InvestBean;
import com.quareNix.MFExchange.userinfo.bean.news.MyIncomeResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Assets, income, transactions and the repayment calendar, from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // no newer version, so no upgrade dialog stays over the screens
        driver.server.state().upgrade.addProperty("version", "0.1");
        driver.startPastGuide();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Strips everything but digits and dots before parsing, so "-87,979.32" reads as 87979.32 and
     * "4,376.60" as 4376.6; a text with no digits or two dots throws instead.
     */
    private double number(String id) {
        return Double.parseDouble(((TextView) driver.view(id)).getText().toString().replaceAll("[^0-9.]", ""));
    }

    /** An investment as the investing job adds it: the loan, the user, the amount and the time. */
    private JsonObject invest(int loanId, double amount, LocalDate day) {
        JsonObject investment = new JsonObject();
        investment.addProperty("loanId", loanId);
        investment.addProperty("phone", "13800138000");
        investment.addProperty("amount", amount);
        // LocalDate prints as ISO year-month-day, so the time reads as that day at 10:00:00, the
        // form the server's records use.
        investment.addProperty("time", day + " 10:00:00");
        driver.server.state().investments.add(investment);
        return investment;
    }

    @Test
    public void assetDetailsAddTheBalanceToTheMoneyStillToComeBackAndFollowNewInvestments() {
        driver.logInThrough("user_fragment_my_incomes", "13800138000");
        driver.back();
        // Back on the me tab, waiting lets its totals load before they are read.
        driver.advance(5000);
        double meTabTotal = number("user_fragment_login_myTotalMoney");
        driver.click("user_fragment_login_detail");
        assertEquals(MyAssetDetailsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.shows("47,000.00", "3,000.00", "54,000.00", "+1,000.00", "-87,979.32", "=4,376.60",
                "使用2张 免费投资40.00元", "使用2张 抵现50.00元", "使用3张 抵现6.00元", "用2张 到期收益25.00元"));
        double total = number("my_asset_total");
        assertEquals(meTabTotal, total, 0.001);
        // The total is the balance 47000, plus the 3000 shown beside it, plus the principal and
        // interest still to come back.
        assertEquals(47000 + 3000 + number("my_asset_re_benxi"), total, 0.001);
        // a new investment in a loan repaid at its end: all of it still to come back
        double waiting = number("my_asset_re_benxi");
        driver.back();
        invest(101, 1000, LocalDate.now());
        driver.click("user_fragment_login_detail");
        // The figure shown as 54,000.00 before the new 1000 investment now reads 55,000.00.
        assertTrue(driver.texts().toString(), driver.shows("55,000.00"));
        // Loan 101 pays everything at its end, so the whole 1000 plus its 10 of income (1%, as the
        // novice product shows 20.0 for 2000) is added to what is still to come back.
        assertEquals(waiting + 1000 + 10, number("my_asset_re_benxi"), 0.001);
        assertEquals(47000 + 3000 + number("my_asset_re_benxi"), number("my_asset_total"), 0.001);
    }

    @Test
    public void incomeByMonthAddsUpToTheTotalAndOpensTheMonthsRepayments() {
        driver.logInThrough("user_fragment_my_incomes", "13800138000");
        MyIncomeActivity income = driver.opened(MyIncomeActivity.class);
        assertEquals(income, driver.current());
        // A102's first instalment, a month after the seeded investment, opens the repayments of its month
        String due = LocalDate.parse(driver.seeded("2026-09-05")).plusMonths(1).toString();
        double sum = 0;
        int month = -1;
        for (int i = 0; i < income.incomeList.size(); i++) {
            sum += Double.parseDouble(income.incomeList.get(i).income);
            // Keeps the last row whose month prefixes the due date; it stays -1 if none matches,
            // and get(-1) below then throws.
            month = due.startsWith(income.incomeList.get(i).incomeDate) ? i : month;
        }
        assertEquals(sum, number("my_income_total"), 0.001);
        // this month's income, as the server counts it, not the year's
        MyIncomeResp[] reply = new MyIncomeResp[1];
        // The one-element array lets the anonymous listener hand the reply out; settle runs the
        // pending call, and if onError fires instead reply[0] stays null and the next assertion
        // throws.
        NetworkClient.getInstance().netWork(ApiService.getInstance().getMyIncomeList(1), new BaseNetOverListener<MyIncomeResp>() {
            public void onSuccess(MyIncomeResp data, String tag) { reply[0] = data; }
            public void onError(String error) { }
        });
        driver.settle();
        assertEquals(reply[0].data.currentMonthIncome, number("my_income_this_month_money"), 0.001);

        String monthIncome = income.incomeList.get(month).income;
        driver.item("income_activity_pull_listview", month);
        assertEquals(ThisMonthIncomeActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.shows(due.substring(0, 7), monthIncome, "稳盈散标A102", "回款日：" + due, "9.5%+1.0%"));
        // The month's repayment records must add up, by interest, to the income its row showed in
        // the yearly list.
        assertEquals(Double.parseDouble(monthIncome), driver.opened(ThisMonthIncomeActivity.class).records.stream()
                .mapToDouble(record -> Double.parseDouble(record.spaymentInterest)).sum(), 0.001);
    }

    @Test
    public void incomeDetailOfAMonthlyPlanAndOfTheSubInvestmentsOfALoan() {
        driver.logInThrough("user_fragment_my_incomes", "13800138000");
        // the monthly plan (applyType 17), the sixth investment: nothing comes back before a redemption
        driver.open(IncomeDetail_YyyActivity.createIntent(driver.app, "6"));
        assertTrue(driver.opened(IncomeDetail_YyyActivity.class).recordList.isEmpty());

        // the user's two investments in loan 104, each with its own plan
        InvestBean bean = new InvestBean();
        // Loan 104 with invest 2 makes the screen list both of the user's investments in that
        // loan.
        bean.setLoanId(104);
        bean.setInvestId(2);
        IncomeDetail_WYXActivity.start(driver.current(), bean, 0);
        driver.settle();
        assertEquals(2, driver.opened(IncomeDetail_WYXActivity.class).dataList.size());
        assertTrue(driver.texts().toString(), driver.shows("BA2026120001-2", "20000.0"));
        driver.item("iconme_detailWYX_view_pulltorefresh", 1);
        IncomeDetailActivity detail = driver.opened(IncomeDetailActivity.class);
        // The chosen plan has twelve instalments, the first due a month after the seeded day, and
        // they sum to 6000 within a cent.
        assertEquals(12, detail.recordList.size());
        assertEquals(LocalDate.parse(driver.seeded("2026-10-20")).plusMonths(1).toString(), detail.recordList.get(0).paymentDate);
        assertEquals(6000, detail.recordList.stream().mapToDouble(r -> r.paymentAmount).sum(), 0.01);
    }

    @Test
    public void anotherUsersInvestmentIsRefused() {
        driver.logInThrough("user_fragment_my_incomes", "13800138000");
        // Takes the toast left by the login, so the next newToast is the one this screen raises.
        driver.newToast();
        // the first investment is the invited friend's
        driver.open(new Intent(driver.app, IncomeDetailActivity.class).putExtra("id", 1).putExtra("applyId", 10));
        // Investment 1 belongs to another user, so the query fails with this message and no plan
        // rows are shown.
        assertEquals("网络异常，查询失败。", driver.newToast());
        assertTrue(driver.opened(IncomeDetailActivity.class).recordList.isEmpty());
    }

    @Test
    public void transactionsListTheFundRecordsNewestFirstWithMoreOnPullingUpAndOpenADetail() {
        driver.logInThrough("user_fragment_transaction_record", "13800138000");
        MyTransactionRecordActivity records = driver.opened(MyTransactionRecordActivity.class);
        // The first page holds 20 records; pulling up from the end loads the remaining 3, and the
        // last of them shows a running total of 49979.32.
        assertEquals(20, records.records.size());
        assertTrue(driver.texts().toString(), driver.shows("-3000.00", "提现（处理中）", driver.seeded("2026-12-15 15:00:00"), "+378.46"));
        ((PullToRefreshListView) driver.view("transaction_recode_fragment_refresh")).setRefreshingFromEnd();
        driver.settle();
        assertEquals(23, records.records.size());
        assertEquals(49979.32, records.records.get(22).getTotal(), 0.001);

        // Row 0 is the newest record, the pending 3000 withdrawal, whose detail shows the balance
        // going between 50,000.00 and 47,000.00.
        driver.item("transaction_recode_fragment_refresh", 0);
        assertEquals(MyTransactionDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.shows("转出", "3000.0", "47,000.00", "50,000.00",
                LocalDate.parse(driver.seeded("2026-12-15")).format(DateTimeFormatter.ofPattern("yyyy-M-d")), "提现（处理中）"));
    }

    /** The day cell of the calendar card showing, by its "yyyy-MM-dd" tag. */
    private TextView day(View view, String day) {
        // Depth-first search through the view tree, returning the first TextView whose tag equals
        // the day string, or null if none does.
        if (view instanceof TextView && day.equals(view.getTag())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = day(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void calendarMarksRepaymentDaysSwitchesMonthsAndListsAMonthsRepayments() {
        // three monthly instalments from a month ago: this month, next month and the one after
        LocalDate start = LocalDate.now().minusMonths(1);
        invest(102, 3000, start);
        String dueNextMonth = start.plusMonths(2).toString();
        driver.logInThrough("user_fragment_payment_calendar", "13800138000");
        MyPaymentCalendarActivity calendar = driver.opened(MyPaymentCalendarActivity.class);
        assertEquals(calendar, driver.current());
        // recordsByDay is keyed by ISO day strings, the same form LocalDate.toString gives, so
        // both due days can be checked directly.
        assertTrue(calendar.recordsByDay.containsKey(start.plusMonths(1).toString()));
        assertTrue(calendar.recordsByDay.containsKey(dueNextMonth));
        // For the first month shown, principal plus profit must equal that month's total.
        assertEquals(calendar.monthPrincipals[0] + calendar.monthProfits[0], calendar.monthTotals[0], 0.001);

        // Page 1 of the pager is next month, whose title names its month number.
        driver.item("payment_calender_vp", 1);
        int next = LocalDate.now().plusMonths(1).getMonthValue();
        assertTrue(driver.texts().toString(), driver.shows(next + "月待回款（元）"));
        TextView cell = day(driver.view("payment_calender_vp"), dueNextMonth);
        driver.click(cell);
        // Clicking a day with a repayment fills the prompt with that day's expected amount.
        assertTrue(((TextView) driver.view("payment_calender_tv_promot")).getText().toString().startsWith("当天预计有"));
        TextView empty = day(driver.view("payment_calender_vp"), LocalDate.now().plusMonths(1).withDayOfMonth(1).toString());
        // The due day's cell is coloured differently from the month's first day, which the test
        // expects to have no repayment.
        assertNotEquals(cell.getCurrentTextColor(), empty.getCurrentTextColor());

        driver.click("payment_calender_title");
        MyPaymentCalendarDetailActivity month = driver.opened(MyPaymentCalendarDetailActivity.class);
        assertEquals(month, driver.current());
        assertTrue(driver.texts().toString(), driver.shows(LocalDate.now().plusMonths(1).withDayOfMonth(1).toString()));
        assertTrue(month.incomeItems.stream().anyMatch(item -> "稳盈散标A102".equals(item.getLoanPurposeDesc())));
        for (int i = 0; i < month.incomeItems.size(); i++) {
            // Every listed item falls in next month: the first eight characters of an ISO date are
            // the year, month and the dash after it.
            assertTrue(month.incomeItems.get(i).getRepaymentDay().startsWith(dueNextMonth.substring(0, 8)));
        }

        // Opening the first item shows its repayment plan, which must not be empty.
        driver.item("payment_calendar_activity_pull_listview", 0);
        assertEquals(IncomeDetailActivity.class, driver.current().getClass());
        assertFalse(driver.opened(IncomeDetailActivity.class).recordList.isEmpty());
    }
}
