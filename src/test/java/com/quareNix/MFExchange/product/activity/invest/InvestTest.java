/*
 * Drives the app through Robolectric with an AppDriver that logs the seeded user 13800138000 in
 * and opens the product tab before each test, then types, clicks and reads toasts and dialogs as a
 * user would. After each confirmed order the tests read the stub server's State directly: the
 * user's available funds, the loan's raised sum, the newest investment and fund record, and coupon
 * statuses. The refusal test also writes into that State mid-test to force server-side failures. A
 * new driver is built in setUp and stopped in tearDown for every test.
 */
package com.quareNix.MFExchange.product.activity.invest;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.product.activity.award.SelectAwardActivity;
import com.quareNix.MFExchange.userinfo.activity.IncomeDetailActivity;
import com.quareNix.MFExchange.userinfo.activity.IncomeDetail_WYXActivity;
import com.quareNix.MFExchange.userinfo.activity.invest.MyInvestFilterActivity;
import com.quareNix.MFExchange.userinfo.activity.RechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Investing in each kind of product, with the coupons picked before, and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class InvestTest {
    private AppDriver driver;
    private State state;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // Held so tests can read and edit the server's loans, coupons, users, investments and
        // records without going through the app's screens.
        state = driver.server.state();
        driver.startPastGuide();
        // Every balance assertion below reads this phone's availableFunds, so the login must use
        // the same number.
        driver.logInThrough("fragment_user_unlogin_login", "13800138000");
        // Leaves the product tab showing, which openCommonInvest and the list clicks in the tests
        // expect as their starting screen.
        driver.click("main_tab_manger");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private JsonObject loan(int loanId) {
        // Finds a loan in the server state by loanId; get() throws if no loan has that id, so a
        // missing seed fails here rather than in an assertion.
        return state.loans.stream().filter(loan -> loan.get("loanId").getAsInt() == loanId).findFirst().get();
    }

    private String status(int couponId) {
        // Same lookup for a coupon by id, returning its status string such as "used" or "unused"
        // as the tests compare it.
        return state.coupons.stream().filter(coupon -> coupon.get("id").getAsInt() == couponId).findFirst().get().get("status").getAsString();
    }

    private String text(String id) {
        return ((TextView) driver.view(id)).getText().toString();
    }

    /** The common product A102 (500000, 120000 raised); the user has 47000. */
    private void openCommonInvest() {
        // Third row of the default list, the common product described above; the go button on its
        // detail page opens the common invest screen.
        driver.item("manger_fragment_list", 2);
        driver.click("detail_activity_common_go");
        assertEquals(InvestCommonActivity.class, driver.current().getClass());
    }

    @Test
    public void investingInACommonProductUsesTheBestCouponsAndShowsUnderMyInvestments() {
        openCommonInvest();
        // With no amount typed, only the 70 red packet and the 1.5% add-rate are shown; the
        // voucher joins once the amount reaches its minimum.
        assertEquals("特权：减免70.0元  加息：1.5%", text("invest_common_benefit_text"));
        driver.type("invest_common_check_money", "6000");
        // the largest voucher the amount reaches is added, and the income (in equal instalments) counts the add-rate
        assertEquals("特权：减免170.0元  加息：1.5%", text("invest_common_benefit_text"));
        assertEquals("110.33", text("invest_common_check_profit"));
        driver.click("invest_common_invest");
        assertTrue(driver.dialogTexts().contains("您本次投资使用代金券:100元，红包:70元，加息券:1.5%，加入金额:¥6000，确认加入吗？（加入后不可撤销）"));
        driver.click("android:button1");
        assertEquals("恭喜您投资成功，您可以在我的个人中心查看我的投资信息。", driver.newToast());

        // The user pays the amount less the coupons, 6000 - 100 voucher - 70 red packet = 5830,
        // while the loan's raised sum grows by the full 6000, 120000 + 6000 = 126000.
        assertEquals(47000 - 5830, state.users.get("13800138000").availableFunds, 0.001);
        assertEquals(126000, loan(102).get("currentMomey").getAsDouble(), 0.001);
        JsonObject investment = state.investments.get(state.investments.size() - 1);
        assertEquals(102, investment.get("loanId").getAsInt());
        assertEquals(1.5, investment.get("addRate").getAsDouble(), 0.001);
        JsonObject record = state.records.get(state.records.size() - 1);
        assertEquals("invest", record.get("type").getAsString());
        assertEquals(5830, record.get("amount").getAsDouble(), 0.001);
        // The four coupon ids the server must mark used by this one order.
        for (int used : new int[]{1, 2, 8, 13}) {
            assertEquals("used", status(used));
        }

        // Lets the success toast's delay run out, after which the app is back on MainActivity and
        // the me tab can be reached.
        driver.advance(3000);
        assertEquals(MainActivity.class, driver.current().getClass());
        driver.click("main_tab_user");
        driver.click("user_fragment_my_investment");
        assertEquals(MyInvestFilterActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("稳盈散标A102"));
    }

    @Test
    public void investingInTheNoviceAndTheMonthlyProductSendsEachToItsOwnEndpoint() {
        double balance = state.users.get("13800138000").availableFunds;
        // Switcher position 1 and list row 3 reach the novice product, loan 101, which opens
        // InvestXsbActivity.
        driver.item("manger_fragment_switcher", 1);
        driver.item("manger_fragment_list", 3);
        driver.click("detail_activity_new_go");
        assertEquals(InvestXsbActivity.class, driver.current().getClass());
        // the repayment label is whitened on a background of its own; 确定 keeps the layout's colour
        assertEquals(driver.current().getColor(R.color.main_red),
                ((GradientDrawable) driver.view("invest_xsb_invest").getBackground()).getColor().getDefaultColor());
        assertEquals("利随本清", text("invest_xsb_repayment_type"));
        driver.type("invest_xsb_check_money", "2000");
        assertEquals("20.0", text("invest_xsb_check_profit"));
        driver.click("invest_xsb_invest");
        driver.click("android:button1");
        assertEquals("恭喜您投资成功，您可以在我的个人中心查看我的投资信息。", driver.newToast());
        // No coupon is deducted here: the balance drops by the whole 2000, and 27000 raised means
        // the loan had 25000 before.
        assertEquals(27000, loan(101).get("currentMomey").getAsDouble(), 0.001);
        assertEquals(balance - 2000, state.users.get("13800138000").availableFunds, 0.001);
        driver.advance(3000);

        driver.item("manger_fragment_switcher", 1);
        driver.item("manger_fragment_list", 0);
        driver.click("detail_activity_yyy_go");
        assertEquals(InvestYyyActivity.class, driver.current().getClass());
        driver.type("invest_yyy_check_money", "3000");
        driver.click("invest_yyy_invest");
        // The monthly product refuses until its agreement box is checked; the next click checks it
        // and the order goes on.
        assertEquals("请您阅读《月月盈协议》", driver.newToast());
        driver.click("invest_yyy_check_xieyi");
        driver.click("invest_yyy_invest");
        assertTrue(driver.dialogTexts().contains("您本次投资使用代金券:50元，红包:70元，加息券:1.5%，加入金额:¥3000，确认加入吗？（加入后不可撤销）"));
        driver.click("android:button1");
        assertEquals("恭喜您投资成功，您可以在我的个人中心查看我的投资信息。", driver.newToast());
        JsonObject investment = state.investments.get(state.investments.size() - 1);
        assertEquals(106, investment.get("loanId").getAsInt());
        // 3000 less the 50 voucher and 70 red packet is 2880, taken on top of the earlier 2000.
        assertEquals(balance - 2000 - 2880, state.users.get("13800138000").availableFunds, 0.001);
    }

    @Test
    public void investingInAWyxLoanListsItWithTheUsersOthersInItsIncomeDetail() {
        // Switcher position 3 lists the wyx loans; the new order must land on loan 111.
        driver.item("manger_fragment_switcher", 3);
        driver.item("manger_fragment_list", 2);
        driver.click("detail_activity_common_go");
        driver.type("invest_common_check_money", "1000");
        driver.click("invest_common_invest");
        driver.click("android:button1");
        assertEquals("恭喜您投资成功，您可以在我的个人中心查看我的投资信息。", driver.newToast());
        assertEquals(111, state.investments.get(state.investments.size() - 1).get("loanId").getAsInt());

        driver.advance(3000);
        driver.click("main_tab_user");
        driver.click("user_fragment_my_investment");
        // The newest investment is first in the list, and it opens the screen that lists every
        // investment the user holds in that loan.
        driver.item("my_filter_invest_activity_pull_listview", 0);
        assertEquals(IncomeDetail_WYXActivity.class, driver.current().getClass());
        // the first of the two seeded, with what its plan earns
        assertTrue(driver.texts().toString(), driver.shows("BA2026120011-22", "预计收益：", "164.96"));
        // Row 2 is the new 1000 order; its plan shows twelve instalments of 1054.99 total with
        // nothing repaid yet.
        driver.item("iconme_detailWYX_view_pulltorefresh", 2);
        assertEquals(IncomeDetailActivity.class, driver.current().getClass());
        // the new one's twelve instalments still to come
        assertTrue(driver.texts().toString(), driver.shows("1054.99", "0.00"));
    }

    @Test
    public void theCouponsPickedChangeWhatIsPaidAndTheIncomeAndAreGoneAfterwards() {
        openCommonInvest();
        driver.type("invest_common_check_money", "6000");
        driver.click("invest_common_benefit");
        assertEquals(SelectAwardActivity.class, driver.current().getClass());
        driver.item("select_bonus_lv_bonus", 1); // leaves only the red packet of 20
        driver.item("select_award_switcher", 1);
        driver.item("daijinquan_lv_bonus", 0); // the voucher of 50
        driver.item("select_award_switcher", 2);
        driver.item("select_add_rate_list", 1); // the add-rate of 0.8%
        driver.back();
        // 70 = the 50 voucher + the 20 red packet; the smaller add-rate lowers the shown income
        // from 110.33 to 103.29 for the same 6000.
        assertEquals("特权：减免70.0元  加息：0.8%", text("invest_common_benefit_text"));
        assertEquals("103.29", text("invest_common_check_profit"));
        driver.click("invest_common_invest");
        assertTrue(driver.dialogTexts().contains("您本次投资使用代金券:50元，红包:20元，加息券:0.8%，加入金额:¥6000，确认加入吗？（加入后不可撤销）"));
        driver.click("android:button1");
        // 6000 - 50 - 20 = 5930 paid, and the chosen 0.8% rather than the default 1.5% is stored
        // on the investment.
        assertEquals(47000 - 5930, state.users.get("13800138000").availableFunds, 0.001);
        assertEquals(0.8, state.investments.get(state.investments.size() - 1).get("addRate").getAsDouble(), 0.001);

        // Reopens the coupon picker after the order, checking by title that some coupon kinds are
        // still offered and the others no longer are.
        driver.back();
        driver.click("detail_activity_common_go");
        driver.click("invest_common_benefit");
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("投资红包") && texts.contains("投资代金券") && texts.contains("新手加息券"));
        assertTrue(texts.toString(), !texts.contains("注册红包") && !texts.contains("新手代金券") && !texts.contains("投资加息券"));
    }

    @Test
    public void eachRefusalShowsItsMessageAndNothingIsInvested() {
        openCommonInvest();
        // Count kept so the end of the test proves that no refusal added an investment.
        int investments = state.investments.size();
        driver.click("invest_common_invest");
        assertEquals("请您输入投资金额", driver.newToast());
        driver.type("invest_common_check_money", "50");
        driver.click("invest_common_invest");
        assertEquals("投资金额不应小于100", driver.newToast());
        // more digits than a whole number holds are no amount
        driver.type("invest_common_check_money", "99999999999");
        driver.click("invest_common_invest");
        assertEquals("请您输入数字", driver.newToast());
        // more than is left is cut to what is left
        driver.type("invest_common_check_money", "999999");
        // Capped at what the loan has left, 500000 - 120000 = 380000.
        assertEquals("380000", text("invest_common_check_money"));

        // a voucher whose minimum the amount misses
        driver.type("invest_common_check_money", "1000");
        driver.click("invest_common_benefit");
        driver.item("select_award_switcher", 1);
        driver.item("daijinquan_lv_bonus", 1); // the voucher of 100 from 5000
        driver.back();
        driver.click("invest_common_invest");
        assertEquals("您的投资金额小于代金券可使用金额，请重新选择", driver.newToast());

        driver.type("invest_common_check_money", "6000");
        // Marking the loan fully raised on the server makes the confirmed order fail as sold out;
        // the following step restores 120000 so the next refusal is about funds only.
        loan(102).addProperty("currentMomey", 500000);
        driver.click("invest_common_invest");
        driver.click("android:button1");
        assertEquals("该产品已售罄", driver.newToast());

        loan(102).addProperty("currentMomey", 120000);
        // 100 is below the 5830 this order would cost, so the server refuses for lack of balance.
        state.users.get("13800138000").availableFunds = 100;
        driver.click("invest_common_invest");
        driver.click("android:button1");
        assertEquals("可用余额不足，请先充值", driver.newToast());
        // After every refusal nothing is recorded, coupon 1 is still unused and the balance is
        // untouched.
        assertEquals(investments, state.investments.size());
        assertEquals("unused", status(1));
        assertEquals(100, state.users.get("13800138000").availableFunds, 0.001);
        // The title menu on this screen leads to recharging.
        driver.click("title_menu_name");
        assertEquals(RechargeActivity.class, driver.current().getClass());
    }
}
