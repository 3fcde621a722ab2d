/*
 * Drives the VIP screens through an AppDriver on Robolectric. Each test starts a fresh driver and
 * stops it afterwards. Tests seed the fake server's state (investments, SMS codes) before opening
 * the profile, then read texts, progress values and toasts off the current activity. The growth
 * figures follow from annualised investment measured against thresholds of 10,000 for V1, 50,000
 * for V2 and 100,000 for V3. The upgrade test walks a wrong invite code, then a wrong SMS code,
 * then the right pair, all in one form.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.common.util.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** VIP: the level, its growth from the investments and its rights; the upgrade with a VIP code and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Made anew before each test and stopped after it, so no server state or activity carries over
     * between tests.
     */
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
    public void theLevelShowsItsGrowthFromTheInvestmentsAndItsRights() {
        // 90,000 for a month is 7,500 a year: three quarters of the way to V1's 10,000
        JsonObject investment = new JsonObject();
        // Added to the server state before the profile opens, so the VIP screen's first load
        // already counts it; loan 101 annualises this 90,000 to 7,500.
        investment.addProperty("loanId", 101);
        investment.addProperty("phone", "13600136000");
        investment.addProperty("amount", 90000);
        driver.server.state().investments.add(investment);

        ProfileTest.openProfile(driver, "13600136000");
        driver.click("user_detail_activity_vip");
        // Moves the driver's clock on before the screen is read, so what the VIP screen loads and
        // lays out is in place.
        driver.advance(1500);
        MyVipActivity vip = (MyVipActivity) driver.current();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList(
                "我的年化投资额为：7,500.00", "还差年化投资额2,500.00升到V1，新特权在等你哦~~")));
        // 7,500 of V1's 10,000 is 75 percent.
        assertEquals(75, vip.growthProgress);
        // level 1 is full up to its half, V1's cell fills (75 - 50) * 2
        RelativeLayout v1 = (RelativeLayout) ((RelativeLayout) vip.scrollContent.getChildAt(1)).getChildAt(1);
        assertEquals(50, ((ProgressBar) v1.getChildAt(0)).getProgress());
        // V0's rights: the customer service only
        assertEquals(0xFF333333, ((TextView) ((LinearLayout) vip.findViewById(com.quareNix.MFExchange.R.id.my_vip_frame_kh)).getChildAt(1)).getCurrentTextColor());

        // V2's rights, a level up: withdrawing is one of them
        driver.click(vip.scrollContent.getChildAt(2).findViewById(com.quareNix.MFExchange.R.id.my_vip_img_check_frame));
        // Choosing V2's cell retitles the rights panel to V2, and the same colour check then marks
        // withdrawing as one of the rights shown.
        assertEquals("V2的特权", vip.vipText.getText().toString());
        assertEquals(0xFF333333, ((TextView) ((LinearLayout) vip.findViewById(com.quareNix.MFExchange.R.id.my_vip_frame_tixian)).getChildAt(1)).getCurrentTextColor());
    }

    @Test
    public void theLevelRisesWhenTheAnnualisedInvestmentPassesTheNextThreshold() {
        ProfileTest.openProfile(driver, "13800138000");
        assertTrue(driver.texts().toString(), driver.shows("V1"));
        driver.click("user_detail_activity_vip");
        assertTrue(driver.texts().toString(), driver.shows("我的年化投资额为：49,916.67", "还差年化投资额83.33升到V2，新特权在等你哦~~"));
        // 39,916.67 of the 40,000 from V1's threshold to V2's
        assertEquals(99, ((MyVipActivity) driver.current()).growthProgress);
        // Leaving and clicking again makes the screen load afresh, which is how it picks up the
        // investment added next.
        driver.back();

        // 100 more for W111's twelve months passes V2's 50,000
        JsonObject investment = new JsonObject();
        investment.addProperty("loanId", 111);
        investment.addProperty("phone", "13800138000");
        investment.addProperty("amount", 100);
        driver.server.state().investments.add(investment);
        driver.click("user_detail_activity_vip");
        // 49,916.67 + 100 = 50,016.67, so a twelve-month loan adds its amount unchanged; 100,000 −
        // 50,016.67 leaves 49,983.33 to V3.
        assertTrue(driver.texts().toString(), driver.shows("我的年化投资额为：50,016.67", "还差年化投资额49,983.33升到V3，新特权在等你哦~~"));
    }

    @Test
    public void aVipCodeWithTheSmsCodeUpgradesTheUserToTheWealthManagersLevel() {
        ProfileTest.openProfile(driver, "13600136000");
        driver.click("user_detail_activity_vip");
        driver.click("my_vip_right");
        driver.type("user_detail_upgrade_vip_yqm", "1234");
        driver.click("user_detail_upgrade_vip_send_message");
        // SMS codes are kept under "phone/purpose" keys, and this one exists only after the send
        // click above.
        String code = driver.server.state().smsCodes.get("13600136000/apply_vip_code");
        driver.type("user_detail_upgrade_vip_yzm", code);
        driver.click("user_detail_upgrade_vip_bt");
        // 1234 is no VIP code, so this attempt fails on the invite code even with the right SMS
        // code.
        assertEquals("VIP邀请码不存在", driver.newToast());

        driver.type("user_detail_upgrade_vip_yqm", "8866");
        // Picks a six-digit code certain to differ from the one sent, whatever that is.
        driver.type("user_detail_upgrade_vip_yzm", "000000".equals(code) ? "111111" : "000000");
        driver.click("user_detail_upgrade_vip_bt");
        assertEquals("短信验证码错误", driver.newToast());

        driver.type("user_detail_upgrade_vip_yzm", code);
        driver.click("user_detail_upgrade_vip_bt");
        // 8866 together with the sent code succeeds, and the toast names the manager tied to that
        // code.
        assertEquals("升级成功，您的理财经理是理财经理张华", driver.newToast());
        // The return to the profile comes after a delay, so the clock is moved 3 seconds before
        // the screen is checked.
        driver.advance(3000);
        assertEquals(UserDetailsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("V2", "邀请码")));
    }

    @Test
    public void aScannedInviteLinkOpensTheUpgradeWithItsCode() {
        ProfileTest.openProfile(driver, "13600136000");
        // Sets what the next scan returns; the link's vid parameter is the VIP code the upgrade
        // form must then show.
        CaptureActivity.setNextResult("http://127.0.0.1/page/invite.html?srcType=hb6&vid=8866&from=MFExchange_Android");
        driver.click("user_detail_activity_code");
        assertEquals(UserDetailUpgradVipActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("8866"));
    }
}
