/*
 * Checks the web page screen through Robolectric's WebView shadow, which records the last loaded
 * URL, the last loadDataWithBaseURL data, calls to goBack and the registered JavaScript interface.
 * Each test opens the screen over the main one with the open helper, then inspects the page that
 * page() returns. Some tests set ApiUrls statics before opening, so the screen builds its address
 * from them.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.product.activity.detail.LoanCommonDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen: its addresses, back and refresh, and the page's calls into the app. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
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

    /**
     * Builds the intent from key and value pairs: each even index is a key and the next item is
     * its value. Only mode is passed as an int; every other extra is passed as a string. The 500
     * advanced afterwards lets the load happen, so the shadow has recorded something.
     */
    private WebActivity open(String... extras) {
        Intent intent = new Intent(driver.app, WebActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            if ("mode".equals(extras[i])) {
                intent.putExtra("mode", Integer.parseInt(extras[i + 1]));
            } else {
                intent.putExtra(extras[i], extras[i + 1]);
            }
        }
        WebActivity activity = (WebActivity) driver.open(intent);
        driver.advance(500);
        return activity;
    }

    private ShadowWebView page() {
        // Looks up the WebView on whatever screen is current, so it must be called while the web
        // screen is in front.
        return shadowOf((WebView) driver.current().findViewById(R.id.layout_web_wv));
    }

    @Test
    public void aHomeShortcutLoadsItsStaticPage() {
        // staticUrl is pointed at the stub server so the shortcut's page resolves to a known
        // address.
        ApiUrls.staticUrl = driver.server.url() + "static/";
        driver.click("home_fragment_type_new_guide");
        driver.advance(500);
        assertEquals(WebActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("新手指引"));
        assertEquals(driver.server.url() + "static/leader.html", page().getLastLoadedUrl());
    }

    @Test
    public void eachModeBuildsItsAddress() {
        ApiUrls.baseUrl = "http://127.0.0.1:1/base/";
        // With no mode, data is a path that is joined onto baseUrl.
        open("data", "resource/protocol/service.html", "title", "服务协议");
        assertEquals("http://127.0.0.1:1/base/resource/protocol/service.html", page().getLastLoadedUrl());

        // Mode 4 loads data unchanged as a full address.
        open("data", "http://127.0.0.1:1/loan/apartmentPage", "mode", "4");
        assertEquals("http://127.0.0.1:1/loan/apartmentPage", page().getLastLoadedUrl());

        // Mode 3 with an empty from turns &amp; into &, as the expected URL shows.
        open("data", "http://127.0.0.1:1/activity?a=1&amp;b=2", "mode", "3", "from", "");
        assertEquals("http://127.0.0.1:1/activity?a=1&b=2", page().getLastLoadedUrl());

        // An html extra is loaded as data rather than as a URL: getLastLoadedUrl stays null, and
        // the content is prefixed with a viewport meta tag.
        open("html", "<form>pay</form>", "title", "连连支付");
        assertNull(page().getLastLoadedUrl());
        assertTrue(page().getLastLoadDataWithBaseURL().data.startsWith("<meta name=\"viewport\""));
        assertTrue(page().getLastLoadDataWithBaseURL().data.endsWith("<form>pay</form>"));
    }

    @Test
    public void backWalksThePagesHistoryThenLeaves() {
        open("data", "help.html", "from", "news");
        // With a history to go back through, the title bar's left button steps back once and keeps
        // the screen; without one, back closes it.
        page().setCanGoBack(true);
        driver.click("title_bar_left_frame");
        assertEquals(1, page().getGoBackInvocations());
        assertEquals(WebActivity.class, driver.current().getClass());

        page().setCanGoBack(false);
        driver.back();
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void backFromTheLaunchAdGoesToTheMainScreen() {
        // With from set to ad, back finishes the page and lands on the main screen.
        WebActivity activity = open("data", "http://127.0.0.1:1/promotion.html", "from", "ad");
        driver.back();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void closingThePaymentPageTellsTheRechargeScreen() {
        // Closing the payment page from its title bar finishes it and sends the broadcast whose
        // action is checked below, which the shadow application records.
        WebActivity activity = open("html", "<form>pay</form>", "from", "连连");
        driver.click("title_bar_left_img");
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(driver.app).getBroadcastIntents().stream().anyMatch(i -> "lianlian.back".equals(i.getAction())));
    }

    @Test
    public void thePagesCallsAreAnswered() {
        WebActivity activity = open("data", "http://127.0.0.1:1/activity", "mode", "3");
        // The bridge is the object registered under the name android; its methods are called
        // directly, as the page's script would call them.
        WebActivity.JsBridge bridge = (WebActivity.JsBridge) page().getJavascriptInterface("android");
        assertEquals("", bridge.goToLogin("{}"));
        // pendingCount is reset first so the single increment from goManger reads as exactly 1,
        // and settle() runs the switch to the main screen.
        AppConfig.pendingCount = 0;
        bridge.goManger();
        driver.settle();
        assertEquals(1, AppConfig.pendingCount);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void aLoanLinkInMode5OpensTheLoanAndOtherLinksStayInThePage() {
        open("data", "http://127.0.0.1:1/loan/list", "mode", "5");
        WebView view = (WebView) driver.current().findViewById(R.id.layout_web_wv);
        // In mode 5 the WebViewClient leaves other addresses to the page (false) and takes over
        // loan links (true). It opens the detail with the trailing number, 101, as loanId.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:1/about"));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:1/loan/common/101"));
        driver.settle();
        assertEquals(LoanCommonDetailActivity.class, driver.current().getClass());
        assertEquals(101, driver.current().getIntent().getIntExtra("loanId", 0));
    }
}
