/*
 * Sends the broadcasts that the push receiver listens for straight to the application and checks
 * what follows. A click with content opens the named loan, a click without content opens the app
 * once, and a bind reports its channel to the stub server. settle() or advance() lets the work
 * started by the receiver run before the assertions.
 */
package com.quareNix.MFExchange.common.receiver;

import android.content.Intent;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.activity.SplashActivity;
import com.quareNix.MFExchange.product.activity.detail.LoanCommonDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** What the push service hands the app: its channel, and a tapped notification. */
@RunWith(RobolectricTestRunner.class)
public class MyPushReceiverTest {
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
    public void aTappedNotificationOpensTheAppOnTheLoanItNames() {
        // The content is JSON: applyType 1 with businessId 102 opens the ordinary loan detail with
        // loanId 102.
        driver.app.sendBroadcast(new Intent(MyPushReceiver.ACTION_NOTIFICATION_CLICK)
                .putExtra("customContentString", "{\"applyType\":1,\"businessId\":102}"));
        driver.settle();
        assertEquals(LoanCommonDetailActivity.class, driver.current().getClass());
        assertEquals(102, driver.current().getIntent().getIntExtra("loanId", 0));
        assertTrue(driver.texts().contains("项目详情"));
    }

    @Test
    public void aNotificationWithoutContentOpensTheAppOnce() {
        // The app is already past the guide, so a click with no content must bring up the main
        // screen without starting the splash a second time.
        driver.startPastGuide();
        // no launch ad, which would be shown whatever the start
        driver.server.state().sysConfig.getAsJsonObject("launchPromotion").addProperty("isShowLaunchPromotionImage", "0");
        driver.app.sendBroadcast(new Intent(MyPushReceiver.ACTION_NOTIFICATION_CLICK));
        // 4000 covers the splash's wait, so any second launch would have shown by now.
        driver.advance(4000);
        assertEquals(MainActivity.class, driver.current().getClass());
        assertNull(driver.opened(SplashActivity.class));
    }

    @Test
    public void theChannelIsReportedToTheServer() {
        driver.app.sendBroadcast(new Intent(MyPushReceiver.ACTION_BIND).putExtra("channelId", "c-42").putExtra("userId", "u-7"));
        driver.advance(1000);
        // The server keeps the binding under the device's ANDROID_ID, with the channel and user
        // stored as cidBd and uidBd.
        JsonObject binding = driver.server.state().pushBindings.get(Settings.Secure.getString(driver.app.getContentResolver(), Settings.Secure.ANDROID_ID));
        assertEquals("c-42", binding.get("cidBd").getAsString());
        assertEquals("u-7", binding.get("uidBd").getAsString());
    }
}
