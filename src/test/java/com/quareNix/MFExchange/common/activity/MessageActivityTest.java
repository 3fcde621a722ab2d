/*
 * Each test here starts a fresh app past its guide, opens the me tab and, where needed, logs in
 * before checking the message centre against the server's recorded state. setUp and tearDown
 * bracket every test with a new driver, so nothing carries over between tests.
 */
package com.quareNix.MFExchange.common.activity;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message centre from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.startPastGuide();
        // Tests begin on the me tab, which is where logIn expects to find its login entry.
        driver.click("main_tab_user");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void logIn() {
        driver.click("fragment_user_unlogin_login");
        driver.logIn("13800138000", "abc12345");
    }

    @Test
    public void theListShowsTheUsersLettersNewestFirstAndReadsThem() {
        logIn();
        // Before the list is opened the server counts one unread letter. The last assertion checks
        // that this count falls to 0, so opening the list marks the letters read on the server.
        assertEquals(1, driver.server.state().users.get("13800138000").unReadInsideLetterCount);
        driver.click("title_menu_message");
        List<String> texts = driver.texts();
        assertEquals(MessageActivity.class, driver.current().getClass());
        // The two comparisons together require the titles in newest-first order.
        assertTrue(texts.indexOf("回款通知") < texts.indexOf("投资成功"));
        assertTrue(texts.indexOf("投资成功") < texts.indexOf("注册成功"));
        assertTrue(texts.contains("您的一笔投资已回款，本息已到账户余额。"));
        assertEquals(0, driver.server.state().users.get("13800138000").unReadInsideLetterCount);
    }

    @Test
    public void withoutALoginItAsksForOne() {
        // No logIn here, so opening the screen directly is redirected to LoginActivity.
        driver.open(new android.content.Intent(driver.app, MessageActivity.class));
        assertEquals(LoginActivity.class, driver.current().getClass());
    }
}
