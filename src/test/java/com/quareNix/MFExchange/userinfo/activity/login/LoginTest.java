package com.quareNix.MFExchange.userinfo.activity.login;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        driver.type("login_phone", "13800138000");
        driver.type("login_pass", "wrong-pass");
        driver.click("login_bt_go");
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertTrue(String.valueOf(driver.dialogTexts()), driver.dialogTexts().contains("用户名或密码输入错误，还可以在输入4次"));
        driver.click("btn_pos");

        driver.type("login_pass", "abc12345");
        driver.click("login_bt_go");
        assertNotNull(AppConfig.channel);
        assertEquals(MainActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("投资人小王"));
    }
}
