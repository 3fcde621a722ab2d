/*
 * Checks the home tab of the main screen against the stub server's seeded banners and loans.
 * names() reads loan names straight from the fragment's loanList, which it finds by tag, so the
 * order checked is the fragment's own. A recommended flag changed on the server shows only after a
 * pull to refresh, which settle() lets finish.
 */
package com.quareNix.MFExchange.common.fragments;

import android.support.v4.view.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.product.activity.detail.LoanWzrDetailActivity;
import com.quareNix.MFExchange.common.bean.news.LoanBaseResp;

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

/** The home tab: banners, the home products, pull to refresh, opening a product and a banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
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

    @Test
    public void homeShowsTheBannersAndTheRecommendedProductsAndRefreshes() {
        // find returns the ViewPager under the decor view, and the seeded data gives it three
        // banners.
        ViewPager banner = AppDriver.find(driver.current().getWindow().getDecorView(), ViewPager.class);
        assertEquals(3, banner.getAdapter().getCount());

        assertEquals(Arrays.asList("转让标Z105", "金租宝J104", "稳盈散标A102", "车贷C107"), names());

        // Marking the third seeded loan as recommended adds A103 at the end of the list once the
        // refresh ends.
        driver.server.state().loans.get(2).addProperty("isRecommend", true);
        ((PullToRefreshListView) driver.view("home_fragment_refresh")).setRefreshing();
        driver.settle();
        assertEquals(Arrays.asList("转让标Z105", "金租宝J104", "稳盈散标A102", "车贷C107", "稳盈散标A103"), names());
    }

    private List<String> names() {
        // The fragment is found by the tag HomeFragment, so the main screen must be current when
        // this runs.
        HomeFragment home = (HomeFragment) ((MainActivity) driver.current()).getSupportFragmentManager()
                .findFragmentByTag("HomeFragment");
        List<String> names = new ArrayList<>();
        for (LoanBaseResp loan : home.loanList) {
            names.add(loan.getLoanName());
        }
        return names;
    }

    @Test
    public void tappingAProductOpensItsDetailAndABannerItsPage() {
        // Row 0 is the transfer loan Z105, which opens the Wzr detail screen.
        driver.item("home_fragment_refresh", 0);
        assertEquals(LoanWzrDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("转让人：李*"));

        driver.back();
        assertEquals(MainActivity.class, driver.current().getClass());
        ViewPager banner = AppDriver.find(driver.current().getWindow().getDecorView(), ViewPager.class);
        // Clicking the first banner child opens the web screen, with the banner's page on the stub
        // server as its data extra.
        driver.click(banner.getChildAt(0));
        assertEquals(WebActivity.class, driver.current().getClass());
        assertEquals(driver.server.url() + "page/newcomer.html", driver.current().getIntent().getStringExtra("data"));
    }
}
