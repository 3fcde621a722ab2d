/*
 * Robolectric tests of resetting a forgotten login password by SMS and of changing it while logged
 * in, both for one seed user starting on the login screen opened from the me tab. Each test checks
 * the refusals in turn through the latest toast. It then proves the change took effect on the
 * server: logging in with the old password is refused and the new one succeeds.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.content.Intent;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.activity.userdetail.UserDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Finding the login password again by SMS, and changing it while logged in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.startPastGuide();
        driver.click("main_tab_user");
        driver.click("fragment_user_unlogin_login");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() {
        driver.click("login_forget_pass");
        driver.type("find_login_pwd_phone", "13800138000");
        driver.click("find_login_pwd_send_msg");
        String code = driver.server.state().smsCodes.get("13800138000/forgetpwd_code");
        driver.type("find_login_pwd_new_psd", "newpass88");
        // The passwords differ while the code is right, so the mismatch is what gets refused.
        driver.type("find_login_pwd_new_psd2", "newpass99");
        driver.type("find_login_pwd_check", code);
        driver.click("find_login_bt_go");
        assertEquals("前后密码不一致", ShadowToast.getTextOfLatestToast());
        driver.type("find_login_pwd_new_psd2", "newpass88");
        // Now the passwords match, and the code is sure to differ from the one sent.
        driver.type("find_login_pwd_check", "000000".equals(code) ? "111111" : "000000");
        driver.click("find_login_bt_go");
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());

        driver.type("find_login_pwd_check", code);
        driver.click("find_login_bt_go");
        // The screen returns to login only after a delay, so 2 s are run on the clock.
        driver.advance(2000);
        assertEquals(LoginActivity.class, driver.current().getClass());
        logIn("abc12345");
        assertEquals(LoginActivity.class, driver.current().getClass());
        // Closes the refusal dialog before the second try.
        driver.click("btn_pos");
        logIn("newpass88");
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void theLoginPasswordIsChangedWhileLoggedInAndTheOldOneNoLongerWorks() {
        logIn("abc12345");
        driver.click("title_menu_clock");
        driver.click("user_detail_activity_update_pwd");
        driver.type("user_detail_update_login_old_pwd", "abc12345");
        driver.type("user_detail_update_login_new_pwd", "12345678");
        driver.type("user_detail_update_login_confirm", "12345678");
        driver.click("title_menu_name");
        // 12345678 has digits only, so it is refused.
        assertEquals("新密码应包含数字和字符！", ShadowToast.getTextOfLatestToast());
        driver.type("user_detail_update_login_old_pwd", "wrong-old");
        driver.type("user_detail_update_login_new_pwd", "changed77");
        driver.type("user_detail_update_login_confirm", "changed77");
        driver.click("title_menu_name");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        driver.type("user_detail_update_login_old_pwd", "abc12345");
        // The new-password fields still hold changed77 from the try before, so only the old
        // password is corrected.
        driver.click("title_menu_name");
        assertEquals(UserDetailsActivity.class, driver.current().getClass());

        // Opened by Intent over the details screen, so a successful login returns there.
        driver.open(new Intent(driver.app, LoginActivity.class));
        logIn("abc12345");
        assertEquals(LoginActivity.class, driver.current().getClass());
        driver.click("btn_pos");
        logIn("changed77");
        assertEquals(UserDetailsActivity.class, driver.current().getClass());
    }

    /**
     * Every login here uses the same seed user's phone.
     */
    private void logIn(String password) {
        driver.logIn("13800138000", password);
    }
}
