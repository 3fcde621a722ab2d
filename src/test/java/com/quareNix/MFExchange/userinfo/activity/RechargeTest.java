/*
 * Robolectric tests of the recharge screen, each reached from the me tab after logging in a seed
 * user. An order opens the gateway's web page. Coming back from it, the app queries the order and
 * reports the result in a dialog, and the server's paidForTest flag decides whether that query
 * finds it paid. Balances are checked against the seeded 47,000.00. The server's records and
 * orders lists are read, or grown directly, to test paging and refusals.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.activity.WebActivity;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recharging through LianLian from the me tab, the gateway's answer, and the recharge records. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // no newer version, so no upgrade dialog stays over the screens
        driver.server.state().upgrade.addProperty("version", "0.1");
        driver.startPastGuide();
        driver.logInThrough("fragment_user_unlogin_login", "13800138000");
        driver.click("user_fragment_login_recharge");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Types the amount, applies, leaves the gateway's page and waits out the app's query of the order. */
    private List<String> recharge(String amount) throws InterruptedException {
        driver.type("rechange_fragment_money", amount);
        driver.click("rechange_fragment_go");
        assertEquals(WebActivity.class, driver.current().getClass());
        driver.back();
        // Polls every 200 ms for at most 15 s, calling settle between checks, because the query's
        // answer arrives asynchronously. If no dialog shows in time, the result is null.
        long end = System.currentTimeMillis() + 15000;
        while (driver.dialogTexts() == null && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            driver.settle();
        }
        return driver.dialogTexts();
    }

    @Test
    public void anUnpaidRechargeFailsAndTheBalanceStays() throws Exception {
        assertEquals(RechargeActivity.class, driver.current().getClass());
        // a mainland user pays by LianLian with the first bound card
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("中国工商银行", "6222021001123456789", "47,000.00")));
        driver.click("btn_pos");
        List<String> result = recharge("1000");
        // The dialog's second text carries the outcome. An unpaid order's text starts with the
        // failure prefix, and the balance is unchanged once the dialog is closed.
        assertTrue(String.valueOf(result), result.get(1).startsWith("充值失败！"));
        driver.click("android:button2");
        assertTrue(driver.texts().contains("47,000.00"));
    }

    @Test
    public void aPaidRechargeRaisesTheBalanceAndHeadsTheRecords() throws Exception {
        driver.click("btn_pos");
        // Set after the amount screen is open but before applying, so the app's query of this
        // order finds it paid.
        driver.server.state().paidForTest = true;
        List<String> result = recharge("1234.5");
        assertEquals("充值成功！", result.get(1));
        // 47,000.00 plus 1,234.50 gives 48,234.50, which is already shown while the dialog is
        // open.
        assertTrue(driver.texts().toString(), driver.texts().contains("48,234.50"));
        driver.click("android:button2");
        assertEquals(MainActivity.class, driver.current().getClass());

        // six more of the seeded recharges: with them and the new one, twelve
        for (int i = 0; i < 6; i++) {
            // Gson's deepCopy adds separate JSON objects, so each copy is its own record rather
            // than the same element listed again.
            driver.server.state().records.add(driver.server.state().records.get(0).deepCopy());
        }
        driver.click("user_fragment_login_recharge");
        driver.click("btn_pos");
        driver.click("title_menu_name");
        RechargeRecodeActivity records = driver.opened(RechargeRecodeActivity.class);
        // The first page holds ten of the twelve records, newest first, so the recharge just made
        // heads it. Pulling from the end loads the other two.
        assertEquals(10, records.records.size());
        assertEquals(1234.5, records.records.get(0).getTotal(), 0);
        ((PullToRefreshListView) driver.view("rechange_recode_fragment_refresh")).setRefreshingFromEnd();
        driver.settle();
        assertEquals(12, records.records.size());
    }

    @Test
    public void anEmptyOrTooSmallAmountIsRefusedBeforeAnyOrder() {
        driver.click("btn_pos");
        driver.click("rechange_fragment_go");
        assertEquals("请输入您的充值金额", driver.newToast());
        driver.type("rechange_fragment_money", "0.05");
        driver.click("rechange_fragment_go");
        assertEquals("充值金额应大于0.1元", driver.newToast());
        // Both refusals happen before any order reaches the server.
        assertTrue(driver.server.state().orders.isEmpty());
    }

    @Test
    public void moreThanTwoDecimalsAreCutToTwoWhateverTheAmount() {
        driver.click("btn_pos");
        driver.type("rechange_fragment_money", "12345678.123");
        // The input is cut, not rounded: .123 keeps .12, even with an eight-digit whole part.
        assertEquals("12345678.12", ((TextView) driver.view("rechange_fragment_money")).getText().toString());
    }
}
