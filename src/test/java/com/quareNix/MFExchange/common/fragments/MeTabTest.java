/*
 * Checks the user tab both logged out and logged in. A session is set up by writing a token and
 * the remember-login flag into AppPrefs between a first start and a second, because the app reads
 * them when it starts. The stub server issues a valid token through openSession, and a token it
 * does not know leads to the login screen.
 */
package com.quareNix.MFExchange.common.fragments;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.activity.login.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The me tab: log in and register when logged out, the user centre with a saved session. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void loggedOutItOffersLogInAndRegister() {
        driver.startPastGuide();
        driver.click("main_tab_user");
        // Logged out, the tab shows login and register entries, and each opens its own screen.
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("登录", "注册")));

        driver.click("fragment_user_unlogin_login");
        assertEquals(LoginActivity.class, driver.current().getClass());
        driver.back();
        driver.click("fragment_user_unlogin_register");
        assertEquals(RegisterActivity.class, driver.current().getClass());
    }

    @Test
    public void withASavedSessionItShowsTheUserCentre() {
        driver.startPastGuide();
        driver.close();
        AppPrefs prefs = AppPrefs.getInstance();
        // openSession on the stub server issues a token for the seeded user, which the app uses on
        // its next start.
        prefs.saveToken(driver.server.state().openSession(driver.server.state().users.get("13800138000")));
        prefs.setRememberLogin(true);

        driver.start();
        driver.click("btn_skip"); // the launch ad, its picture kept from the first start
        driver.click("main_tab_user");
        assertEquals(MainActivity.class, driver.current().getClass());
        // The name and the two amounts come from the stub user's account, and the saved user info
        // gets the phone number.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList(
                "投资人小王", "47,000.00", "3,000.00", "我的投资", "回款日历")));
        assertEquals("13800138000", prefs.getUserInfo().getPhoneNumber());
    }

    @Test
    public void anExpiredSavedSessionSendsTheUserToLogIn() {
        driver.startPastGuide();
        driver.close();
        // This token is unknown to the server, so on start the app opens the login screen and
        // clears the saved token to an empty string.
        AppPrefs.getInstance().saveToken("expired");
        AppPrefs.getInstance().setRememberLogin(true);

        driver.start();
        assertNotNull(driver.opened(LoginActivity.class));
        assertEquals("", AppPrefs.getInstance().getToken());
    }
}
