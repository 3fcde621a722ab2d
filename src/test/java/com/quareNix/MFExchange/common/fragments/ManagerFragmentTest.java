/*
 * Checks the products tab, which setUp opens by clicking its tab on the main screen, against the
 * stub server's loans. names() reads the fragment's items, found by tag, so the assertions see the
 * data behind the list rather than rows on screen. Switcher indexes pick a product type, filter
 * popups narrow the list further, and pulling up asks for the next page.
 */
package com.quareNix.MFExchange.common.fragments;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.bean.news.MangerResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The products tab: its type tabs and filters, and more products on pulling up. */
@RunWith(RobolectricTestRunner.class)
public class ManagerFragmentTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.startPastGuide();
        driver.click("main_tab_manger");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private List<String> names() {
        ManagerFragment products = (ManagerFragment) ((MainActivity) driver.current()).getSupportFragmentManager()
                .findFragmentByTag("ManagerFragment");
        List<String> names = new ArrayList<>();
        for (MangerResp.DataBean.DataBeans loan : products.items) {
            names.add(loan.getLoanName());
        }
        return names;
    }

    @Test
    public void typeTabsAndFiltersNarrowTheList() {
        assertTrue(driver.shows("类型", "星级", "收益率", "期限"));
        assertEquals(Arrays.asList("转让标Z105", "金租宝J104", "稳盈散标A102", "车贷C107"), names());

        // Switcher index 4 leaves only the transfer loan, and index 1 then shows a set of five.
        driver.item("manger_fragment_switcher", 4);
        assertEquals(Arrays.asList("转让标Z105"), names());

        driver.item("manger_fragment_switcher", 1);
        assertEquals(Arrays.asList("月月盈M106", "转让标Z105", "稳盈散标A102", "新手专享001", "稳盈散标A108"), names());

        // The rate filter opens a list, and its item 5 leaves two loans.
        driver.click("manger_fragment_select_rate");
        driver.item("listView", 5);
        assertEquals(Arrays.asList("新手专享001", "稳盈散标A108"), names());
    }

    @Test
    public void eachOpenLoansCardShowsItsOwnTermAndAmountLeftAfterAnotherTab() {
        driver.item("manger_fragment_switcher", 2); // 中期: A103, six months, 30000 left
        // Coming back to index 0 after another tab, each card must show its own term and amount,
        // not values carried over from the tab seen before.
        driver.item("manger_fragment_switcher", 0);
        assertTrue(driver.texts().toString(), driver.shows("转让标Z105", "借款期限 : 2个月", "可投金额 : 1.5万",
                "金租宝J104", "借款期限 : 12个月", "可投金额 : 60万"));
    }

    @Test
    public void pullingUpAddsTheNextPage() {
        // Makes 25 copies of the second seeded loan with distinct names; i / 10 and i % 10 give
        // each copy a distinct time, with copy 0 the earliest.
        for (int i = 0; i < 25; i++) {
            JsonObject loan = driver.server.state().loans.get(1).deepCopy();
            loan.addProperty("loanName", "新增散标" + i);
            loan.addProperty("uplinetime", "2026-11-" + (10 + i / 10) + " 0" + i % 10 + ":00");
            driver.server.state().loans.add(loan);
        }
        PullToRefreshListView list = (PullToRefreshListView) driver.view("manger_fragment_list");
        list.setRefreshing();
        driver.settle();
        // A refresh returns one page of 20.
        assertEquals(20, names().size());

        list.setRefreshingFromEnd();
        driver.settle();
        // The 4 loans seen at first plus the 25 copies make 29. Copy 0, the earliest, comes last
        // at index 28.
        assertEquals(29, names().size());
        assertEquals("新增散标0", names().get(28));
    }
}
