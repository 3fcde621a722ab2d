/*
 * Walks the loan detail screens of each product type, starting from the products tab and using the
 * stub server's seeded loans, users and investments. Logging in goes through the login screen, and
 * pullUpForMore swipes a detail's scroll view until the more-detail screen replaces it. Several
 * tests change server state first by adding investments, removing a loan or clearing a user's
 * verification, and then read what the screens show. Row indexes follow the order in which the
 * products tab lists the loans.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.product.activity.invest.InvestCommonActivity;
import com.quareNix.MFExchange.product.activity.invest.InvestYyyActivity;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail screens of each product type, their more-detail tabs, the picture preview and "invest now". */
@RunWith(RobolectricTestRunner.class)
public class LoanDetailTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.startPastGuide();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void logIn() {
        // Logs in the seeded user through the user tab's login entry, so the later taps run logged
        // in.
        driver.logInThrough("fragment_user_unlogin_login", "13800138000");
    }

    /** Pulls up on the detail until the more-detail screen opens, as a reader at its end does. */
    private Activity pullUpForMore(String scrollView) {
        // Makes up to four swipes and stops as soon as the current screen is no longer the detail.
        // If no swipe opens another screen, the detail itself is returned and the caller's class
        // check fails.
        Activity detail = driver.current();
        for (int i = 0; i < 4 && driver.current() == detail; i++) {
            driver.swipe(scrollView);
        }
        return driver.current();
    }

    @Test
    public void eachTypeOpensItsOwnDetailAndTheCalculatorComputesTheIncome() {
        driver.click("main_tab_manger");
        // Row 2 is the ordinary loan A102, and its progress bar reads 24.
        driver.item("manger_fragment_list", 2);
        assertEquals(LoanCommonDetailActivity.class, driver.current().getClass());
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("稳盈散标A102", "9.5%", "3个月", "50.0万", "等额本息")));
        assertEquals(24, ((ProgressBar) driver.view("detail_common_progress")).getProgress());
        // open, it counts down to its closing day, 2027-02-09 as seeded
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(driver.seeded("2027-02-09"))) - 1;
        // The countdown starts with one day less than the gap to the closing day, padded to two
        // digits.
        String countdown = ((TextView) driver.view("detail_activity_common_time")).getText().toString();
        assertTrue(countdown, countdown.startsWith(String.format("%02d天", days)));

        driver.click("detail_activity_common_call");
        driver.type("jisuan_check_money", "10000");
        // The test expects 158.75 for an investment of 10000 in A102, and 0.00 once the amount is
        // emptied.
        assertEquals("158.75", ((TextView) driver.view("jisuan_check_profit")).getText().toString());
        driver.type("jisuan_check_money", "");
        assertEquals("0.00", ((TextView) driver.view("jisuan_check_profit")).getText().toString());
        driver.click("jisuan_close_img");
        assertNull(driver.dialogTexts());
        driver.back();

        // Back on the products tab, rows 0 and 1 open the Wzr and Wjb detail screens; switcher 1
        // then leads to the Yyy and New detail screens.
        driver.item("manger_fragment_list", 0);
        assertEquals(LoanWzrDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("转让人：李*"));
        driver.back();
        driver.item("manger_fragment_list", 1);
        assertEquals(LoanWjbDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("金租宝J104"));
        driver.back();
        driver.item("manger_fragment_switcher", 1);
        driver.item("manger_fragment_list", 0);
        assertEquals(LoanYyyDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("月月盈M106", "8-12%", "，最长期限12个月")));
        driver.back();
        driver.item("manger_fragment_list", 3);
        assertEquals(LoanNewDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("新手专享001"));
    }

    @Test
    public void theTransfersCalculatorGivesItsShareOfTheIncomeToComeLessThePremium() {
        driver.click("main_tab_manger");
        driver.item("manger_fragment_list", 0);
        driver.click("detail_activity_wzr_call");
        // 5000 is a quarter of Z105, so a quarter of the 333.33 still to come is 83.33; less a
        // quarter of the 100 premium, which is 25, that leaves 58.33.
        driver.type("jisuan_check_money", "5000");
        // a quarter of Z105: of the 333.33 still to come, less the premium of 100
        assertEquals("58.33", ((TextView) driver.view("jisuan_check_profit")).getText().toString());
    }

    @Test
    public void anOrdinaryLoansLawTabShowsItsDocuments() {
        driver.click("main_tab_manger");
        driver.item("manger_fragment_list", 3);
        // Row 3 of the first tab is the car loan C107, whose law tab lists its documents.
        assertEquals(LoanCommonMoreDetailActivity.class, pullUpForMore("detail_activity_common_scrllow").getClass());
        assertTrue(driver.texts().toString(), driver.shows("法律意见书", "车辆抵押登记", "借款车辆已办理抵押登记。"));
    }

    @Test
    public void aBorrowerWithALoanNotRepaidMayNotInvestAndIsToldLianLiansFee() {
        driver.click("main_tab_manger");
        driver.item("manger_fragment_list", 2);
        // The first tap sends the logged-out user to log in, and the second tap is refused for a
        // borrower who still has a loan to repay.
        driver.click("detail_activity_common_go");
        driver.logIn("13300133000", "abc12345");
        driver.click("detail_activity_common_go");
        assertEquals("您有借款尚未还清，不能投资", driver.newToast());
        assertEquals(LoanCommonDetailActivity.class, driver.current().getClass());

        driver.back();
        driver.click("main_tab_user");
        driver.click("user_fragment_login_recharge");
        driver.click("btn_pos");
        // 0.18% of 100 is 0.18, which is below the minimum, so the fee is 1 and the total shown is
        // 101.00.
        driver.type("rechange_fragment_money", "100");
        // 0.18% of it, at least 1 (the hint above it is written by both of the screen's answers, the later one wins)
        assertTrue(driver.texts().toString(), driver.shows("101.00"));
    }

    @Test
    public void anOrdinaryLoansBorrowerAndSafetyTabsShowTheirData() {
        driver.click("main_tab_manger");
        // Row 0 of switcher tab 2 is A103, whose borrower and safety tabs are checked.
        driver.item("manger_fragment_switcher", 2);
        driver.item("manger_fragment_list", 0);
        assertTrue(driver.texts().contains("稳盈散标A103"));
        assertEquals(LoanCommonMoreDetailActivity.class, pullUpForMore("detail_activity_common_scrllow").getClass());
        assertTrue(driver.texts().toString(), driver.shows("借款者信息", "安全保障", "性别：男", "学历：大专",
                "信达融资担保有限公司  4星级", "担保函"));
    }

    @Test
    public void moreDetailsShowEveryTabsData() {
        driver.click("main_tab_manger");
        driver.item("manger_fragment_switcher", 2);
        // Row 2 of the same tab is the loan whose more-detail screen fills every tab; the figures
        // come from its seeded records and repayment plan.
        driver.item("manger_fragment_list", 2);
        assertEquals(LoanCommonMoreDetailActivity.class, pullUpForMore("detail_activity_common_scrllow").getClass());
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "融资机构信息", "业务模式", "股票信息", "安全保障", "投标记录", "风险提示书", "合同范本", "还款计划", "法律意见书",
                "华兴集团有限公司", "华兴科技股份有限公司", "质押率40%", "信达融资担保有限公司  4星级", "担保函",
                "当前第一名136****2222投资额", "137****1111", "51468.42", "已还", "待还", "法律意见书", "借款合同")));
    }

    @Test
    public void aLoanBeingRepaidTakesNoTapOnItsCalculatorOrInvestButton() {
        driver.click("main_tab_manger");
        driver.item("manger_fragment_switcher", 2);
        driver.item("manger_fragment_list", 2);
        assertTrue(driver.texts().toString(), driver.shows("股权质押G109"));
        // While a loan is being repaid neither button takes a tap: the driver's click throws
        // Unreachable, and no dialog or new screen follows.
        for (String button : new String[]{"detail_activity_common_call", "detail_activity_common_go"}) {
            assertThrows(AppDriver.Unreachable.class, () -> driver.click(button));
        }
        assertNull(driver.dialogTexts());
        assertEquals(LoanCommonDetailActivity.class, driver.current().getClass());
    }

    @Test
    public void recordsLoadMoreOnPullingUpAndNameTheTopInvestor() {
        // Adds 25 investments of 200 each in loan 105 from one phone, at later minutes, which puts
        // that phone first among the investors.
        for (int i = 0; i < 25; i++) {
            JsonObject investment = new JsonObject();
            investment.addProperty("loanId", 105);
            investment.addProperty("phone", "13900000000");
            investment.addProperty("amount", 200);
            investment.addProperty("time", "2026-12-14 10:" + (10 + i) + ":00");
            driver.server.state().investments.add(investment);
        }
        driver.click("main_tab_manger");
        driver.item("manger_fragment_list", 0);
        pullUpForMore("detail_activity_wzr_scrllow");
        assertTrue(driver.texts().contains("当前第一名139****0000投资额"));
        PullToRefreshListView records = (PullToRefreshListView) driver.view("more_detail_fragment_ptr_log_list");
        HeaderViewListAdapter rows = (HeaderViewListAdapter) records.getRefreshableView().getAdapter();
        // The first load shows a page of 20 records, and a pull up brings the count to every
        // investment the server holds for loan 105.
        assertEquals(20, rows.getWrappedAdapter().getCount());

        records.setRefreshingFromEnd();
        driver.settle();
        rows = (HeaderViewListAdapter) records.getRefreshableView().getAdapter();
        long all = driver.server.state().investments.stream().filter(investment -> investment.get("loanId").getAsInt() == 105).count();
        assertEquals(all, rows.getWrappedAdapter().getCount());
    }

    @Test
    public void aTappedPictureOpensFullScreenPagesWithACounterAndClosesOnATap() {
        driver.click("main_tab_manger");
        driver.item("manger_fragment_switcher", 2);
        driver.item("manger_fragment_list", 2);
        pullUpForMore("detail_activity_common_scrllow");
        // Tapping the papers pager opens a popup preview whose counter reads position over count.
        driver.tap("vp_papers");

        PopupWindow preview = shadowOf(driver.app).getLatestPopupWindow();
        assertTrue(preview.isShowing());
        ViewPager pager = AppDriver.find(preview.getContentView(), ViewPager.class);
        TextView counter = AppDriver.find(preview.getContentView(), TextView.class);
        assertEquals("1/2", counter.getText().toString());
        // Moving to the second page without animation updates the counter to 2/2.
        pager.setCurrentItem(1, false);
        driver.settle();
        assertEquals("2/2", counter.getText().toString());

        tapThePageInFront(pager);
        assertFalse(preview.isShowing());
    }

    /**
     * The page in view is the pager child whose left edge equals the scroll position. The loop
     * waits up to 100 steps of 100 for its picture before the tap that closes the preview.
     */
    private void tapThePageInFront(ViewPager pager) {
        PhotoView page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = (PhotoView) pager.getChildAt(i);
            }
        }
        for (int i = 0; i < 100 && page.getDrawable() == null; i++) {
            driver.advance(100);
        }
        assertNotNull(page.getDrawable());
        driver.tap(null);
    }

    @Test
    public void investNowLeadsToLogInFirstThenToTheInvestScreenOfTheType() {
        driver.click("main_tab_manger");
        driver.item("manger_fragment_list", 2);
        // Logged out, invest now opens the login screen. After logging in, the app returns to the
        // detail, and a second tap opens the invest screen with applyType 1.
        driver.click("detail_activity_common_go");
        assertEquals(LoginActivity.class, driver.current().getClass());
        driver.logIn("13800138000", "abc12345");
        assertEquals(LoanCommonDetailActivity.class, driver.current().getClass());

        driver.click("detail_activity_common_go");
        assertEquals(InvestCommonActivity.class, driver.current().getClass());
        assertEquals(1, driver.current().getIntent().getIntExtra("applyType", -1));
        driver.back();
        driver.back();
        // Two backs return to the products tab, and the Yyy product's own button opens its own
        // invest screen.
        driver.item("manger_fragment_switcher", 1);
        driver.item("manger_fragment_list", 0);
        driver.click("detail_activity_yyy_go");
        assertEquals(InvestYyyActivity.class, driver.current().getClass());
    }

    @Test
    public void investNowAsksAnUnverifiedUserToVerifyAndALoadFailureOffersARetry() {
        logIn();
        // The user is marked unverified on the server after logging in, so the invest tap raises
        // the verification dialog, which button2 dismisses.
        driver.server.state().users.get("13800138000").realNameAuth = 0;
        driver.click("main_tab_manger");
        driver.item("manger_fragment_list", 2);
        driver.click("detail_activity_common_go");
        assertTrue(driver.dialogTexts().contains("投标前需要实名认证"));
        driver.click("android:button2");
        driver.back();

        List<JsonObject> loans = driver.server.state().loans;
        // Removing A102 from the server makes its detail fail to load and show the failure view.
        // Putting it back at the same index and tapping that view retries the load and shows the
        // loan.
        JsonObject a102 = loans.remove(1);
        driver.item("manger_fragment_list", 2);
        assertEquals(View.VISIBLE, driver.view("detail_activity_common_net_fail").getVisibility());
        loans.add(1, a102);
        driver.click("detail_activity_common_net_fail");
        assertTrue(driver.texts().contains("稳盈散标A102"));
    }
}
