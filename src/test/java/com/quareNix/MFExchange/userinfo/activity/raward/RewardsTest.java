/*
 * Walks the me tab's reward screens against the driver's server, seeding coupon or draw-chance
 * state before logging in where a test needs it. Each test logs in through a me tab entry, checks
 * the texts shown, then taps through to a coupon list, the draw page, the invite share or a gift
 * code result. The first test adds red packets beyond the seeded ones, so the list needs a second
 * page that pulling up loads. The gift code test uses one code twice, so the second try meets the
 * already-used result.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.userinfo.activity.MyInviteFriendsActivity;
import com.quareNix.MFExchange.userinfo.activity.temporary.GiftExchangeActivity;
import com.quareNix.MFExchange.userinfo.activity.temporary.ResultByGiftExchangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My rewards and its coupon lists, the luck draw, inviting friends and gift codes, from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // no newer version, so no upgrade dialog stays over the screens
        driver.server.state().upgrade.addProperty("version", "0.1");
        driver.startPastGuide();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void myRewardsCountEachKindAndListRedPacketsByStatusWithMoreOnPullingUp() {
        // Eleven renamed copies of the first seeded coupon push the red packet list past the ten
        // the first page loads.
        for (int i = 0; i < 11; i++) {
            JsonObject coupon = driver.server.state().coupons.get(0).deepCopy();
            coupon.addProperty("showName", "补发红包" + i);
            driver.server.state().coupons.add(coupon);
        }
        driver.logInThrough("user_fragment_my_reward", "13800138000");
        assertEquals(MyRewardActivity.class, driver.current().getClass());
        // 13 unused red packets: 12 of 20 and one of 50; the trial money is the screen's own figure
        assertTrue(driver.texts().toString(), driver.shows("红包", "290.0元", "代金券", "2张", "加息券", "提现券", "4张", "1000元", "3次"));

        driver.click("activity_my_reward_lear_hb");
        assertTrue(driver.texts().toString(), driver.shows("注册红包", "投资红包", "单笔投资满5000元可用"));
        MyTipsActivity tips = driver.opened(MyTipsActivity.class);
        assertEquals(10, tips.records.size());
        ((PullToRefreshListView) driver.view("my_tips_activity_pull_listview")).setRefreshingFromEnd();
        driver.settle();
        assertEquals(13, tips.records.size());

        // The used tab replaces the list, so unused packets such as the registration one no longer
        // show.
        driver.click("my_tips_used");
        assertTrue(driver.texts().toString(), driver.shows("签到红包", "邀友红包"));
        assertFalse(driver.shows("注册红包"));
        driver.click("my_tips_lose");
        assertTrue(driver.shows("新春红包", "生日红包"));
    }

    @Test
    public void vouchersAddRateAndWithdrawalCouponsShowTheirCountsAndEachStatus() {
        driver.logInThrough("user_fragment_my_reward", "13800138000");
        driver.click("activity_my_reward_lear_daijinquan");
        // the three pages of the pager: unused, used, expired
        assertTrue(driver.texts().toString(), driver.shows("6", "新手代金券", "签到代金券", "周年代金券",
                "投资产品(新手借款)单笔投资额达到1000可激活", "投资1个月,投资产品(信用标)单笔投资额达到500可激活"));
        driver.back();

        driver.click("activity_my_reward_lear_add_rate");
        assertTrue(driver.texts().toString(), driver.shows("1.5%", "新手加息券", "有效期至：" + driver.seeded("2027-12-31")));
        driver.click("my_add_rate_shixiao_tv");
        assertTrue(driver.shows("周年加息券"));
        assertFalse(driver.shows("新手加息券"));
        // After the switch, the activity's list holds the two coupons of the expired tab.
        assertEquals(2, driver.opened(MyAddRateQuanActivity.class).rates.size());
        driver.back();

        driver.click("activity_my_reward_lear_tixianquan");
        assertTrue(driver.texts().toString(), driver.shows("提现券(3张)", "有效期：" + driver.seeded("2026-07-01") + "至" + driver.seeded("2027-06-30")));
        driver.click("my_tixianquan_used");
        assertTrue(driver.shows("有效期：" + driver.seeded("2026-01-01") + "至" + driver.seeded("2026-12-31")));
        assertEquals(2, driver.opened(MyTiXianQuanActivity.class).dataList.size());
    }

    @Test
    public void theLuckDrawShowsTheChancesLeftAndOpensTheDrawPageWhileOneIsLeft() {
        // Seeded before login so the draw screen reads the count when it opens.
        driver.server.state().drawChances.put("13800138000", 3);
        driver.logInThrough("user_fragment_my_reward", "13800138000");
        driver.click("activity_my_reward_lear_choujiang");
        assertTrue(driver.texts().toString(), driver.shows("1次", "2次", "10元红包", "谢谢参与"));

        driver.click("my_lucy_vcan_rel");
        assertEquals(WebActivity.class, driver.current().getClass());
        // The draw page opens in the web screen, its address passed as the data extra: the API
        // base URL plus lottery/page.
        assertEquals(ApiUrls.baseUrl + "lottery/page", driver.current().getIntent().getStringExtra("data"));
        // the last chance gone, the screen shows so when it comes back and turns its entry off
        driver.server.state().drawChances.put("13800138000", 2);
        // The screen reloads its figures when it comes back, so the count changed on the server
        // shows without reopening the screen.
        driver.back();
        assertEquals(MyLuckDrawActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.shows("0次"));
        assertFalse(driver.view("my_lucy_vcan_rel").isEnabled());
        assertFalse(driver.shows("去抽奖"));
    }

    @Test
    public void inviteFriendsListsTheInvitedAndSharesTheInviteLink() {
        driver.logInThrough("user_fragment_my_invest_friends", "13800138000");
        MyInviteFriendsActivity invite = driver.opened(MyInviteFriendsActivity.class);
        // The invite screen is on top right after login, so logInThrough carried on to it.
        assertEquals(invite, driver.current());
        assertTrue(driver.texts().toString(), driver.shows("3人", "2人", "李雷", "20000", "韩梅"));

        // Reading the toast once here clears anything left from the login, so the null below
        // reflects only the share.
        driver.newToast();
        driver.click("title_menu_name");
        // the share stand-in reports a cancel, which the screen takes quietly
        assertNull(driver.newToast());
    }

    @Test
    public void aGiftCodeGivesItsRewardOnceAndAWrongOrEmptyOneShowsWhy() {
        driver.logInThrough("user_fragment_my_reward", "13800138000");
        driver.back();
        driver.click("user_fragment_gift_exchange");
        assertEquals(GiftExchangeActivity.class, driver.current().getClass());
        driver.newToast();
        // Submitting with an empty field is refused with a toast, and the gift code screen stays.
        driver.click("gift_exchange_bt_exchange");
        assertEquals("请输入正确的验证码", driver.newToast());

        // The spaces around the code do not stop it being accepted.
        driver.type("gift_exchange_edittext_redeemCode", " gift2026 ");
        driver.click("gift_exchange_bt_exchange");
        assertEquals(ResultByGiftExchangeActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.shows("兑换成功", "查看奖励"));
        // After a success, the result button leads to my rewards, where the voucher count has
        // grown to 3.
        driver.click("result_gift_exchange_bt_exchange");
        assertEquals(MyRewardActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.shows("代金券", "3张"));
        driver.back();

        driver.click("user_fragment_gift_exchange");
        // The same code, in capitals, now gets the failure result.
        driver.type("gift_exchange_edittext_redeemCode", "GIFT2026");
        driver.click("gift_exchange_bt_exchange");
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("兑换失败", "兑换码无效或已被使用", "重新兑换")));
        driver.click("result_gift_exchange_bt_exchange");
        // After a failure, the same button returns to the main screen instead.
        assertEquals(driver.opened(com.quareNix.MFExchange.common.activity.MainActivity.class), driver.current());
    }
}
