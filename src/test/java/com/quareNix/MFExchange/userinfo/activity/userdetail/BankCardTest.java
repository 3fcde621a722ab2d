/*
 * Drives the bank card screens reached from the profile against the driver's server, whose
 * per-phone card lists the tests read to confirm what was stored. ProfileTest.openProfile starts
 * the app, logs in and opens the profile. fillCard completes the add form with a fixed bank,
 * branch and city. Each test then submits, lists, opens or deletes cards, or is stopped by the
 * real-name prompt.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bank cards from the profile: the list, adding one (city and bank picked, the Luhn check), its detail, deleting it. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Picks bank list item 8 and city item 3 and types the branch, so only the card number varies
     * between calls.
     */
    private void fillCard(String number) {
        driver.click("user_detail_add_my_bank_card_bank");
        driver.item("user_detail_bank_card_list_lv", 8);
        driver.type("user_detail_add_my_bank_card_zh", "杭州文三路支行");
        driver.click("user_detail_add_my_bank_card_city");
        driver.item("lv_city", 3);
        driver.type("user_detail_add_my_bank_card_kh", number);
    }

    @Test
    public void aCardIsAddedListedOpenedAndDeleted() {
        ProfileTest.openProfile(driver, "13800138000");
        driver.click("user_detail_activity_bank_card");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList(
                "中国工商银行", "**** ***** ****6789", "中国建设银行", "**** ***** ****6786")));

        driver.click("title_menu_name");
        // This number passes the Luhn check. Doubling every second digit from the right gives 40,
        // the other digits sum to 40, and 80 ends in 0. The number used in the second test ends in
        // 0 instead of 3, giving 77, so it fails.
        fillCard("6228480012345678903");
        driver.click("title_menu_name");
        assertEquals("添加银行卡成功。", driver.newToast());
        assertEquals(UserDetailMyBankCardActivity.class, driver.current().getClass());
        // Cards are listed masked down to their last four digits.
        assertTrue(driver.texts().toString(), driver.texts().contains("**** ***** ****8903"));

        // The new card is item 2, after the two seeded cards.
        driver.item("user_detail_activity_bank_card_list", 2);
        assertEquals(MyBackCardDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList(
                "中国建设银行", "浙江省杭州市", "6228480012345678903", "王明", "杭州文三路支行")));

        driver.click("title_menu_name");
        driver.click("android:button1");
        assertEquals("删除成功!", driver.newToast());
        assertEquals(UserDetailMyBankCardActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), !driver.texts().contains("**** ***** ****8903"));
        // Only the two seeded cards remain in the server's list for this phone.
        assertEquals(2, driver.server.state().cards.get("13800138000").size());
    }

    @Test
    public void aMissingFieldOrANumberFailingTheLuhnCheckIsRefused() {
        ProfileTest.openProfile(driver, "13800138000");
        driver.click("user_detail_activity_bank_card");
        driver.click("title_menu_name");
        driver.type("user_detail_add_my_bank_card_kh", "6228480012345678903");
        // With only the number typed, the refusal names the city.
        driver.click("title_menu_name");
        assertEquals("城市不能为空。", driver.newToast());

        fillCard("6228480012345678900");
        driver.click("title_menu_name");
        // A number failing the Luhn check raises a warning dialog rather than an outright refusal.
        assertTrue(String.valueOf(driver.dialogTexts()), driver.dialogTexts().contains("银行卡号异常"));
        // "仍要添加": the server refuses it too
        driver.click("android:button2");
        // The server refuses the number too, so the add screen stays open and no card is stored.
        assertEquals("银行卡号有误", driver.newToast());
        assertEquals(UseDetailAddBankCardActivity.class, driver.current().getClass());
        assertEquals(2, driver.server.state().cards.get("13800138000").size());
    }

    @Test
    public void withoutTheRealNameCheckTheProfileSendsTheUserToIt() {
        // This phone has no real-name check, so the card row opens a prompt whose confirm leads to
        // the verification screen.
        ProfileTest.openProfile(driver, "13600136000");
        driver.click("user_detail_activity_bank_card");
        assertTrue(String.valueOf(driver.dialogTexts()), driver.dialogTexts().contains("为了保证您资金的安全，绑定银行卡前请先进行实名认证哦。"));
        driver.click("android:button1");
        assertEquals(AuthNameActivity.class, driver.current().getClass());
    }
}
