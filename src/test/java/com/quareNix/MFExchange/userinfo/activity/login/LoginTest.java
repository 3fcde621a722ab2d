/*
 * Robolectric tests of logging in, registering, the image code and logging out, each starting on
 * the login screen opened from the me tab. A login counts as successful when AppConfig.channel
 * holds a session, the app lands on MainActivity and the me tab's texts show the user. The
 * server's state supplies the SMS and image codes a user would receive, and it is read to check
 * users and sessions.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.widget.ImageView;
import android.widget.TextView;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in from the me tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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
    public void theRegisteredUserLogsInAndAWrongPasswordIsRefused() {
        driver.logIn("13800138000", "wrong-pass");
        assertEquals(LoginActivity.class, driver.current().getClass());
        // The dialog counts the attempts left. Its positive button closes it and leaves the typed
        // phone in place for the retry.
        assertTrue(String.valueOf(driver.dialogTexts()), driver.dialogTexts().contains("用户名或密码输入错误，还可以在输入4次"));
        driver.click("btn_pos");

        driver.type("login_pass", "abc12345");
        driver.click("login_bt_go");
        // A successful login leaves the session in AppConfig.channel.
        assertNotNull(AppConfig.channel);
        assertEquals(MainActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("投资人小王"));
    }

    @Test
    public void aNewUserRegistersWithTheSmsCodeAndCanThenLogIn() {
        // Back to the me tab, where registering starts.
        driver.back();
        driver.click("fragment_user_unlogin_register");
        driver.type("register_phone", "13900000001");
        driver.click("register_send_message");
        String code = driver.server.state().smsCodes.get("13900000001/register_code");
        // Picks a code sure to differ from the one sent, whatever that is.
        driver.type("register_yzm", "000000".equals(code) ? "111111" : "000000");
        driver.type("register_pwd", "pass1234");
        driver.click("register_activity_cb_confirm");
        driver.click("register_bt_register");
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());

        driver.type("register_yzm", code);
        driver.click("register_bt_register");
        assertNotNull(driver.server.state().users.get("13900000001"));
        // The app moves on from registering only after a delay, so 3 s are run on the clock before
        // the screen is checked.
        driver.advance(3000);
        assertEquals(MainActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("13900000001"));

        // Clearing the held session makes the me tab offer login again, so the new account logs in
        // from scratch.
        AppConfig.channel = null;
        driver.click("main_tab_user");
        driver.click("fragment_user_unlogin_login");
        driver.logIn("13900000001", "pass1234");
        assertEquals(MainActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("13900000001"));
    }

    @Test
    public void afterThreeWrongPasswordsTheImageCodeIsAskedForAndChecked() {
        driver.type("login_phone", "13800138000");
        for (int fail = 1; fail <= 3; fail++) {
            driver.type("login_pass", "wrong-pass");
            driver.click("login_bt_go");
            driver.click("btn_pos");
        }
        // Three failures reveal the image code row, with an image loaded.
        assertTrue(driver.view("lear_yzm").isShown());
        assertNotNull(((ImageView) driver.view("img_yzm")).getDrawable());
        driver.type("login_pass", "abc12345");
        driver.type("login_yzm", "wxyz");
        driver.click("login_bt_go");
        // A wrong image code refuses even the right password.
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, driver.current().getClass());

        // The server keeps the image code per phone, so the test reads the one just issued.
        driver.type("login_yzm", driver.server.state().imageCodes.get("13800138000"));
        driver.click("login_bt_go");
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void loggingOutEndsTheSessionAndTheMeTabIsLoggedOutAgain() {
        driver.logIn("13800138000", "abc12345");
        String session = AppConfig.channel;
        driver.click("title_menu_clock");
        driver.click("user_detail_activity_logout");
        driver.click("android:button1");
        // Logging out clears both the client's session and the server's record of it, then shows
        // the login screen. Going back from there returns to the me tab, now logged out.
        assertNull(AppConfig.channel);
        assertFalse(driver.server.state().sessions.containsKey(session));
        assertEquals(LoginActivity.class, driver.current().getClass());
        driver.back();
        assertEquals(MainActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("登录"));
    }

    @Test
    public void theSmsCodeThatArrivesIsFilledIn() {
        driver.back();
        driver.click("fragment_user_unlogin_register");
        driver.type("register_phone", "13900000002");
        driver.click("register_send_message");
        // driver.sms delivers the server's SMS text for that phone. The app announces it in a
        // dialog and fills in the code field.
        driver.sms("13900000002");
        assertTrue(driver.dialogTexts().toString(), driver.dialogTexts().contains("短信通知"));
        assertEquals(driver.server.state().smsCodes.get("13900000002/register_code"),
                ((TextView) driver.view("register_yzm")).getText().toString());
        // the code is the first six digits in a row, not a later number in the text
        driver.server.state().smsTexts.put("13900000002", "您的验证码是123456，客服电话4008881234");
        driver.sms("13900000002");
        assertEquals("123456", ((TextView) driver.view("register_yzm")).getText().toString());
    }
}
