/*
 * These tests check the gesture lock end to end. setUp logs in, reaches PatternLockActivity from
 * the user details and sets PATTERN. It first sees a too-short draw rejected and a mismatched
 * confirmation refused, then the success toast and the return to UserDetailsActivity. Each test
 * then brings the lock back, either by screen broadcasts or by restarting the app, and draws the
 * right pattern, wrong ones or the reset button. hint reads the stage text of whatever screen is
 * current, so it only makes sense while the lock is in front.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.widget.TextView;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.activity.userdetail.UserDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The gesture lock: set from the user details, asked for when the screen comes back on or the app is started again. */
@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {
    /** An L: down the left column, along the bottom row. */
    private static final String[] PATTERN = {"0,0", "1,0", "2,0", "2,1", "2,2"};
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.startPastGuide();
        driver.logInThrough("fragment_user_unlogin_login", "13800138000");
        // These two clicks reach PatternLockActivity, which the next assertion checks.
        driver.click("title_menu_clock");
        driver.click("activity_user_detail_ss_bt");
        assertEquals(PatternLockActivity.class, driver.current().getClass());
        // Three cells are below the four-point minimum, so the draw is refused and the lock stays
        // in its first stage.
        driver.draw("lock", "0,0", "0,1", "0,2");
        assertEquals("至少要绘制四个点，请重试", hint());
        driver.draw("lock", PATTERN);
        assertEquals("请再次绘制进行确认", hint());
        // Four points that differ from PATTERN fail the confirmation. The next PATTERN draw is
        // still accepted as the confirmation, so the first entry is kept.
        driver.draw("lock", "0,0", "1,1", "2,2", "2,1");
        assertEquals("确认失败，请重新绘制手势密码", hint());
        driver.draw("lock", PATTERN);
        assertEquals("手势密码设置成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(UserDetailsActivity.class, driver.current().getClass());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theScreenComingBackAsksForThePatternAndTheRightOneLetsIn() {
        // The lock appears in front of UserDetailsActivity, and the right pattern goes back to
        // that screen.
        screenOffAndOn();
        assertEquals(PatternLockActivity.class, driver.current().getClass());
        driver.draw("lock", PATTERN);
        assertEquals(UserDetailsActivity.class, driver.current().getClass());
    }

    @Test
    public void leavingTheAppAndStartingItAgainAsksForThePattern() {
        driver.close();
        driver.start();
        // After a restart the launch ad is shown before the lock.
        driver.click("btn_skip"); // the launch promotion's ad comes first
        assertEquals(PatternLockActivity.class, driver.current().getClass());
        driver.draw("lock", PATTERN);
        // After a restart the lock leads to MainActivity instead of the earlier screen.
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void fiveWrongPatternsLogOutAndLeadToLogIn() {
        screenOffAndOn();
        // left runs 4, 3, 2, 1, the attempts each hint reports after the first four wrong draws.
        // The fifth wrong draw opens a dialog instead.
        for (int left = 4; left > 0; left--) {
            // Four points meet the minimum, so this counts as a wrong attempt rather than a
            // too-short one.
            driver.draw("lock", "0,0", "0,1", "0,2", "1,2");
            assertEquals("密码错误，还可以尝试" + left + "次", hint());
        }
        driver.draw("lock", "0,0", "0,1", "0,2", "1,2");
        assertTrue(driver.dialogTexts().toString(), driver.dialogTexts().contains("忘记密码，您需要重新登录"));
        // This is the dialog's positive button; confirming it logs out.
        driver.click("android:button1");
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertNull(AppConfig.channel);
        // Logging out also removes the pattern stored under the key "1000".
        assertFalse(AppConfig.getApplication().mLockPatternUtils.hasPattern("1000"));
    }

    @Test
    public void forgettingThePatternLeadsToLogIn() {
        screenOffAndOn();
        // The reset path reaches the same logout through its dialog without any wrong draws.
        driver.click("btn_reset");
        driver.click("android:button1");
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertNull(AppConfig.channel);
    }

    private void screenOffAndOn() {
        driver.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        driver.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // settle lets the receivers and any activity start finish before the assertions run.
        driver.settle();
    }

    private String hint() {
        return ((TextView) driver.view("tv_stage_hint")).getText().toString();
    }
}
