/*
 * Drives the app's launch through a driver that each test builds in setUp and stops in tearDown,
 * and checks which screen comes up first under different saved preferences and server settings.
 * Server state and AppPrefs values are changed before start() so the launch sees them. A close()
 * followed by start() reopens the app with what the earlier run stored, which is how the
 * ad-after-caching and offer-once cases are reached.
 */
package com.quareNix.MFExchange.common.activity;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: splash, the guide on a first open, the promotion ad, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
    public void firstOpenShowsTheGuideThenLaterStartsGoStraightToMain() {
        // With the launch promotion switched off, the guide is the only screen between the splash
        // and the main screen, so start() returns the guide itself.
        driver.server.state().sysConfig.getAsJsonObject("launchPromotion").addProperty("isShowLaunchPromotionImage", "0");
        assertEquals(GuideActivity.class, driver.start().getClass());
        // The guide is moved to page index 3 before its go button is clicked.
        driver.item("pager", 3);
        driver.click("btn_go");
        assertEquals(MainActivity.class, driver.current().getClass());

        driver.close();
        // The second start, after the guide was passed, skips the guide and lands on the main
        // screen.
        assertEquals(MainActivity.class, driver.start().getClass());
    }

    @Test
    public void withThePromotionOnTheAdShowsOnceItsImageIsCachedAndCanBeSkippedOrOpened() {
        // Saved prefs mark the guide as seen for version code 1. The first start then reaches the
        // main screen while the ad picture is still uncached, and only the next start shows the
        // ad.
        AppPrefs.getInstance().setFirstOpen(false);
        AppPrefs.getInstance().setVersionCode(1);
        assertEquals(MainActivity.class, driver.start().getClass());
        driver.close();

        assertEquals(AdActivity.class, driver.start().getClass());
        driver.click("btn_skip");
        assertEquals(MainActivity.class, driver.current().getClass());

        driver.close();
        driver.start();
        // Tapping the ad image opens a web page, and back from it returns to the main screen
        // rather than to the ad.
        driver.tap("iv_ad");
        assertEquals(WebActivity.class, driver.current().getClass());
        driver.back();
        assertEquals(MainActivity.class, driver.current().getClass());

        // back on the ad leaves the app, and the main screen does not open after it
        driver.close();
        assertEquals(AdActivity.class, driver.start().getClass());
        driver.back();
        // Time is moved on past the ad's wait; current() staying null shows that no delayed switch
        // to the main screen fires after the app has left.
        driver.advance(4000);
        assertNull(driver.current());
    }

    @Test
    public void aNewerInstalledVersionShowsTheGuideAgain() {
        AppPrefs.getInstance().setFirstOpen(false);
        // A saved version code of 0 counts as older than the installed one, so the guide shows
        // again even though first-open is false.
        AppPrefs.getInstance().setVersionCode(0);
        assertEquals(GuideActivity.class, driver.start().getClass());
    }

    @Test
    public void backTwiceOnTheMainScreenLeavesTheApp() {
        driver.startPastGuide();
        // The first back only raises the press-again toast and keeps the main screen; the second
        // back leaves the app.
        driver.back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, driver.current().getClass());
        driver.back();
        assertNull(driver.current());
    }

    @Test
    public void theUpgradeCheckOffersANewerVersionOnce() {
        driver.start();
        driver.item("pager", 3);
        driver.click("btn_go");
        // The upgrade check answers only after time passes, so 5000 is advanced before the
        // dialog's texts are read.
        driver.advance(5000);
        assertTrue(driver.dialogTexts().contains("1. 优化投资流程\n2. 修复已知问题"));
        driver.click("up_grade_cancel");
        assertNull(driver.dialogTexts());

        driver.close();
        // On the next start the same version is not offered again; dialogTexts() returning null
        // means no dialog is open.
        driver.start();
        driver.advance(5000);
        assertNull(driver.dialogTexts());
    }
}
