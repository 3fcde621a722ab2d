/*
 * Checks the me tab's withdrawal screen against the fake server, with every test starting logged
 * in and that screen open. The amount field drives the fee and received-amount texts. Going on
 * opens the confirm step, where the SMS code must be sent and typed before confirm() enters the
 * trade password. The server state is read for the SMS code and to check a used coupon's remaining
 * count.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import com.google.gson.JsonObject;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdrawing from the me tab: the fee, a withdrawal coupon, the trade password and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Fresh per test; setUp leaves it on the withdrawal screen.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // no newer version, so no upgrade dialog stays over the screens
        driver.server.state().upgrade.addProperty("version", "0.1");
        // Order matters: get past the guide, log in from the logged-out me tab's button, then open
        // withdrawing from the logged-in me tab.
        driver.startPastGuide();
        driver.logInThrough("fragment_user_unlogin_login", "13800138000");
        driver.click("user_fragment_login_tixian");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Enters the trade password and confirms; callers type the SMS code first, and one typed code
     * serves every later try.
     */
    private void confirm(String password) {
        driver.type("tixian_activity_psd_edit1", password);
        driver.click("tixian_activity_psd_bt_go");
    }

    @Test
    public void aWithdrawalWithACouponIsFrozenWhileInProgressAndShowsTheSuccessScreen() {
        // 47000 available, of which 29979.32 recharged and not invested or withdrawn
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("中国工商银行", "**** ***** ****6789", "（共4张）", "29,979.32")));
        driver.type("tixian_activity_money", "20000");
        // the single fee 2, and 0.6% of the 2979.32 taken from the un-invested money
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("(手续费：19.88)", "19,980.12")));
        // Before the tick: 2 + 0.6% × 2,979.32 = 2 + 17.88 = 19.88, and 20,000 − 19.88 =
        // 19,980.12. Ticking the coupon drops the single fee of 2, giving 17.88 and 19,982.12.
        driver.click("tixian_activity_tixian_check");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("(手续费：17.88)", "19,982.12")));
        driver.click("tixian_activity_bt_go");
        driver.click("tixian_activity_psd_send");
        // The withdrawal code is in the server state only once the send click has run.
        driver.type("tixian_activity_psd_edit3", driver.server.state().smsCodes.get("13800138000/withdraw_code"));
        confirm("pay12345");
        assertEquals(MyTixianSuccessActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("¥17.88", "¥20,000.00", "¥19,982.12")));
        // Only a coupon with id 19 is checked; after this withdrawal its number is 2.
        for (JsonObject coupon : driver.server.state().coupons) {
            if (coupon.get("id").getAsInt() == 19) {
                assertEquals(2, coupon.get("number").getAsInt());
            }
        }

        driver.click("tixian_success_btn");
        assertEquals(MainActivity.class, driver.current().getClass());
        driver.click("main_tab_user");
        // in progress, it is frozen: counted once in the asset details, whose line still adds up
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("27,000.00", "23,000.00")));
        driver.click("user_fragment_login_detail");
        // 91,355.92 + 1,000.00 − 87,979.32 = 4,376.60, the sum the asset line shows; 27,000 is
        // 47,000 less the 20,000 withdrawn.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("27,000.00", "23,000.00", "91,355.92",
                "+1,000.00", "-87,979.32", "=4,376.60")));
    }

    @Test
    public void belowTheInvestedMoneyOnlyTheSingleFeeIsTakenAndAnAmountOverTheBalanceIsCut() {
        driver.type("tixian_activity_money", "100");
        // For 100, only the fee of 2 applies, so 98 arrives.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("(手续费：2.00)", "98.00")));
        driver.type("tixian_activity_money", "60000");
        // 60,000 is over the 47,000 available, so the field is replaced by the balance, written as
        // 47000.0.
        assertTrue(driver.texts().toString(), driver.texts().contains("47000.0"));
        driver.type("tixian_activity_money", "");
        driver.click("tixian_activity_bt_go");
        // An empty amount is refused before the confirm step opens.
        assertEquals("请输入您的提现金额", driver.newToast());
        // text that is no number withdraws nothing, not the amount typed before it
        driver.type("tixian_activity_money", "100");
        driver.type("tixian_activity_money", ".");
        driver.click("tixian_activity_bt_go");
        assertEquals("您的实际到账金额为0，请输入正确的提现金额。", driver.newToast());
    }

    @Test
    public void aWrongTradePasswordCountsDownAndTheThirdLocksWithdrawals() {
        driver.type("tixian_activity_money", "100");
        driver.click("tixian_activity_bt_go");
        driver.click("tixian_activity_psd_send");
        driver.type("tixian_activity_psd_edit3", driver.server.state().smsCodes.get("13800138000/withdraw_code"));
        // Each wrong password's dialog counts the tries left, 2 then 1, and the third wrong one
        // locks withdrawals.
        confirm("wrong123x");
        assertEquals("提现密码不正确,您还可以输入2次", driver.dialogTexts().get(0));
        driver.click("btn_pos");
        confirm("wrong456x");
        assertEquals("提现密码不正确,您还可以输入1次", driver.dialogTexts().get(0));
        driver.click("btn_pos");
        confirm("wrong789x");
        assertEquals("提现密码错误次数过多，请找回提现密码", driver.dialogTexts().get(0));
        driver.click("btn_pos");
        // pay12345 passes in the coupon test, yet after the lock it gets the same refusal, so the
        // lock holds whatever password is typed.
        confirm("pay12345");
        assertEquals("提现密码错误次数过多，请找回提现密码", driver.dialogTexts().get(0));
        // The dialog's negative button leads to recovering the trade password.
        driver.click("btn_neg");
        assertEquals("FindWithdrawalsPwdActivity", driver.current().getClass().getSimpleName());
    }
}
