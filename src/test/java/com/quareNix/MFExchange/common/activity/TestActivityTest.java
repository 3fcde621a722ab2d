/*
 * Checks the screen that switches the server address the app sends its requests to, with the
 * static ApiUrls.interfaceUrl as the visible result. setUp passes the guide and opens the screen
 * over the main one. A second stub server is started only by the test that needs it, and tearDown
 * stops it when it was set.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.find.activity.NewsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ExchangeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The environment screen: an address from its list or typed, and an empty one refused. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private AppDriver driver;
    private ExchangeServer other;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.startPastGuide();
        driver.open(new Intent(driver.app, TestActivity.class));
    }

    @After
    public void tearDown() {
        driver.stop();
        if (other != null) {
            other.stop();
        }
    }

    @Test
    public void aTypedAddressTakesTheRequestsThere() throws Exception {
        // Port 0 lets the second server take any free port. Its news gets an extra item with the
        // largest createTime, so that item sorts first and proves which server answered.
        other = ExchangeServer.start(0);
        JsonObject item = other.state().news.get(0).deepCopy();
        item.addProperty("title", "另一台服务器的公告");
        item.addProperty("createTime", Long.MAX_VALUE);
        other.state().news.add(item);

        driver.type("edit_ip_address", other.url());
        driver.click("seting_sure");
        assertEquals("环境更改成功。", ShadowToast.getTextOfLatestToast());
        assertEquals(other.url(), ApiUrls.interfaceUrl);
        assertEquals(MainActivity.class, driver.current().getClass());

        driver.open(new Intent(driver.app, NewsListActivity.class));
        // Index 1 is read because the first text on the news list is its title, as the news list
        // test also shows.
        assertEquals("另一台服务器的公告", driver.texts().get(1));
    }

    @Test
    public void aRowOfTheListFillsTheAddressAndAnEmptyOneIsRefused() {
        // Tapping the list row copies its address into the field.
        driver.click("seting_list_item_check");
        assertEquals("https://test.fundmarket.example/interface/", ((EditText) driver.view("edit_ip_address")).getText().toString());
        // A single space counts as empty: the refusal toast shows, interfaceUrl keeps its earlier
        // value and the screen stays open.
        driver.type("edit_ip_address", " ");
        driver.click("seting_sure");
        assertEquals("请输入地址。", ShadowToast.getTextOfLatestToast());
        assertFalse(ApiUrls.interfaceUrl.contains("fundmarket"));
        assertEquals(TestActivity.class, driver.current().getClass());

        // Picking the row again refills the field, and confirming now switches the address.
        driver.click("seting_list_item_check");
        driver.click("seting_sure");
        assertEquals("https://test.fundmarket.example/interface/", ApiUrls.interfaceUrl);
    }
}
