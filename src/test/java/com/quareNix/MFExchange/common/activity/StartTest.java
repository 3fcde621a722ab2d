package com.quareNix.MFExchange.common.activity;

import com.quareNix.MFExchange.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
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
        assertEquals(GuideActivity.class, driver.start().getClass());
        driver.item("pager", 3);
        driver.click("btn_go");
        assertEquals(MainActivity.class, driver.current().getClass());

        driver.stop();
        assertEquals(MainActivity.class, driver.start().getClass());
    }

    @Test
    public void withThePromotionOnAndItsImageCachedTheAdShowsAndCanBeSkipped() {
        driver.server.state().sysConfig.getAsJsonObject("launchPromotion").addProperty("isShowLaunchPromotionImage", "1");
        driver.start();
        driver.item("pager", 3);
        driver.click("btn_go");
        driver.stop();

        assertEquals(AdActivity.class, driver.start().getClass());
        driver.click("btn_skip");
        assertEquals(MainActivity.class, driver.current().getClass());
    }
}
