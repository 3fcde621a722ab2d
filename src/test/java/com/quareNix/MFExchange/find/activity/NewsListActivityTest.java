/*
 * Checks the news list against the stub server's seeded announcements and those the test
 * publishes. publish() adds an item shaped like the seeded ones, with a createTime that rises with
 * id, so a higher id sorts as newer. The activity's pullToRefreshList and newsList fields are read
 * directly to follow pulls down and up.
 */
package com.quareNix.MFExchange.find.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news list, its pulls, and a news item opened as a page. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.startPastGuide();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private NewsListActivity openList() {
        return (NewsListActivity) driver.open(new Intent(driver.app, NewsListActivity.class));
    }

    /**
     * The item is enabled, has newtype "0" and carries its content as HTML, like the seeded items.
     */
    private void publish(int id, String title) {
        JsonObject item = new JsonObject();
        item.addProperty("announcementId", id);
        item.addProperty("newtype", "0");
        item.addProperty("enabled", 1);
        item.addProperty("title", title);
        item.addProperty("context", "<p>" + title + "</p>");
        item.addProperty("createTime", 1780000000000L + id);
        driver.server.state().news.add(item);
    }

    @Test
    public void theListShowsPublishedNewsNewestFirstAndARowOpensItsPage() {
        openList();
        // texts() begins with the title bar's title, then the three seeded items, newest first.
        assertEquals(Arrays.asList("新闻公告", "三月运营报告发布", "春节期间提现到账安排", "平台完成银行资金存管上线"), driver.texts());

        // Row index 1 is the second item; after 500 have passed, its content is loaded into the
        // web screen as HTML.
        driver.item("newslist_list", 1);
        assertEquals(WebActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("春节期间提现到账安排"));
        driver.advance(500);
        WebView page = (WebView) driver.current().findViewById(R.id.layout_web_wv);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.endsWith("<p>春节期间提现顺延至节后第一个工作日到账。</p>"));
    }

    @Test
    public void theLastRowOpensToo() {
        openList();
        // Index 2, the last row, checks that the list also opens its final item.
        driver.item("newslist_list", 2);
        assertEquals(WebActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("平台完成银行资金存管上线"));
    }

    @Test
    public void pullingDownShowsNewItemsAndPullingUpAppendsTheNextPage() {
        NewsListActivity activity = openList();
        // Thirty new items with ids 100 to 129, all newer than the seeded ones.
        for (int i = 0; i < 30; i++) {
            publish(100 + i, "新公告" + i);
        }
        activity.pullToRefreshList.setRefreshing();
        driver.settle();
        // A pull down replaces the list with the first page: 30 rows with id 129 first, and
        // refreshing ends.
        assertEquals(30, activity.newsList.size());
        assertEquals("新公告29", activity.newsList.get(0).title);
        assertFalse(activity.pullToRefreshList.isRefreshing());

        activity.pullToRefreshList.setRefreshingFromEnd();
        driver.settle();
        // Pulling up appends the rest: 30 plus the 3 seeded items makes 33, with the oldest seeded
        // item last.
        assertEquals(33, activity.newsList.size());
        assertEquals("平台完成银行资金存管上线", activity.newsList.get(32).title);
    }
}
