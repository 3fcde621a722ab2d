/*
 * Drives the app through the trade password screens reached from the profile, against the driver's
 * server, whose state each test can seed or read. Before each test, setUp lowers the served
 * upgrade version and starts the app past the guide, and tearDown stops the driver. The two
 * helpers open the trade password row for a phone and fill the change form. One test sets a
 * password for a phone that has none and then changes it. The other checks the refusals for a
 * wrong old password and a wrong SMS code, and that the password set by the reset replaces the
 * changed one.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.userinfo.activity.userdetail.UserDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The trade (withdrawal) password from the profile: set the first time, changed, found again by SMS. */
@RunWith(RobolectricTestRunner.class)
public class TradePasswordTest {
    /**
     * Built anew in setUp for every test and stopped in tearDown.
     */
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
     * Logs in from the logged-out me tab entry, opens the profile from the title bar and taps the
     * trade password row. Which screen opens depends on whether the phone already has a trade
     * password, as the two tests show.
     */
    private void openTradePassword(String phone) {
        driver.logInThrough("fragment_user_unlogin_login", phone);
        driver.click("title_menu_clock");
        driver.click("user_detail_activity_update_Withdrawals");
    }

    /**
     * Types the new password into both the new and the confirm fields, so the confirmation always
     * matches, then submits from the title bar.
     */
    private void change(String old, String password) {
        driver.type("user_detail_upgrad_login_withdraws_old", old);
        driver.type("user_detail_upgrad_login_withdraws_new", password);
        driver.type("user_detail_upgrad_login_withdraws_confirm", password);
        driver.click("title_menu_name");
    }

    @Test
    public void aUserWithoutOneSetsItAndIsThenOfferedToChangeIt() {
        openTradePassword("13900139000");
        // This phone has no trade password yet, so the row opens the set screen rather than the
        // change screen.
        assertEquals(UserDetailSetTixianPwdActivity.class, driver.current().getClass());
        // Digits alone are refused for lacking letters, and the set screen stays open for the
        // second try below.
        driver.type("user_detail_set_tixian_pwd", "12345678");
        driver.type("user_detail_set_tixian_pwd2", "12345678");
        driver.click("user_detail_set_tixian_bt");
        assertEquals("提现密码应包含数字和字符！", driver.newToast());
        driver.type("user_detail_set_tixian_pwd", "first123a");
        driver.type("user_detail_set_tixian_pwd2", "first123a");
        driver.click("user_detail_set_tixian_bt");
        // Choosing button2 of the dialog shown after the password is set leads back to the
        // profile.
        driver.click("android:button2");
        assertEquals(UserDetailsActivity.class, driver.current().getClass());

        // Now that a password is set, the same row opens the change screen.
        driver.click("user_detail_activity_update_Withdrawals");
        assertEquals(UpdateWithdrawalsPwdActivity.class, driver.current().getClass());
        change("first123a", "second12b");
        assertEquals("密码修改成功", driver.newToast());
    }

    @Test
    public void theChangeNeedsTheOldPasswordAndFindingItAgainNeedsTheSmsCode() {
        openTradePassword("13800138000");
        // A wrong old password is refused. The line after shows that this phone's seeded password
        // is pay12345.
        change("wrong123x", "trade999x");
        assertEquals("原密码错误", driver.newToast());
        change("pay12345", "trade999x");
        assertEquals("密码修改成功", driver.newToast());
        // Advancing the clock 2000 ms after the success toast lets the screen go back to the
        // profile.
        driver.advance(2000);
        assertEquals(UserDetailsActivity.class, driver.current().getClass());

        driver.click("user_detail_activity_update_Withdrawals");
        driver.click("user_detail_upgrad_login_withdraws_text2");
        driver.click("find_withdrawls_pwd_send_msg");
        // The code the server issued for this phone, keyed by the phone and the forgotten-password
        // purpose.
        String code = driver.server.state().smsCodes.get("13800138000/withdraw_forgetpwd_code");
        // Picks a code sure to differ from the issued one: 000000, or 111111 when 000000 is the
        // issued code.
        driver.type("find_withdrawls_pwd_check", "000000".equals(code) ? "111111" : "000000");
        driver.type("find_withdrawls_pwd_new_psd", "again777y");
        driver.type("find_withdrawls_pwd_new_psd2", "again777y");
        driver.click("title_menu_name");
        assertEquals("短信验证码错误", driver.newToast());
        // Only the code field changes here. The new password typed above is still in both password
        // fields.
        driver.type("find_withdrawls_pwd_check", code);
        driver.click("title_menu_name");
        assertEquals("提现密码重置成功", driver.newToast());
        // After the reset the app lands on the change screen, not on the profile.
        assertEquals(UpdateWithdrawalsPwdActivity.class, driver.current().getClass());

        // The reset replaced trade999x, so that password is now refused as the old one and
        // again777y is accepted.
        change("trade999x", "fourth12d");
        assertEquals("原密码错误", driver.newToast());
        change("again777y", "fourth12d");
        assertEquals("密码修改成功", driver.newToast());
    }
}
