/*
 * Robolectric tests of applying to transfer an investment, for the second seed user logged in
 * through my investments. Set-up opens the newest investment and its transfer form, and keeps that
 * ApplyTransferActivity in apply. A test can then read its debtor data and later check that it is
 * back on it. Each test fills the form, reads computed fields through text and submits through
 * submit. It then checks the transfer the server recorded last and the screens that follow.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.google.gson.JsonObject;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.userinfo.activity.invest.MyInvestFilterActivity;
import com.quareNix.MFExchange.userinfo.fragment.MyTransferFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Putting an investment up for transfer, from my investments (second seed user). */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private AppDriver driver;
    private ApplyTransferActivity apply;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.server.state().upgrade.addProperty("version", "0.1");
        driver.startPastGuide();
        driver.click("main_tab_user");
        driver.click("user_fragment_my_investment");
        driver.logIn("13500135000", "abc12345");
        driver.settle();
        // the newest investment, 5000 in A103 of which one month is repaid, has its transfer menu
        driver.item("my_filter_invest_activity_pull_listview", 0);
        driver.click("title_menu_name");
        apply = driver.opened(ApplyTransferActivity.class);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private String text(String name) {
        return ((android.widget.TextView) driver.view(name)).getText().toString();
    }

    /**
     * Goes through the form, the confirm screen and its dialog's first button, then returns the
     * last transfer in the server's list. When the server refuses, that is the transfer already
     * there, so callers compare the list's size as well.
     */
    private JsonObject submit() {
        driver.click("apply_transfer_activity_bt_go");
        driver.click("transfer_confirm_activity_tranfer_sure");
        driver.click("android:button1");
        List<JsonObject> transfers = driver.server.state().transfers;
        return transfers.get(transfers.size() - 1);
    }

    @Test
    public void anInvestmentIsPutUpForTransferAndShowsUnderTransferring() {
        // what is left of the principal, in whole hundreds, and its fee at 0.5%
        assertEquals("4100", text("apply_transfer_activity_tranfer_Money"));
        // 4100 × 0.005 = 20.5.
        assertEquals("20.5", text("apply_transfer_activity_shouxu_money"));
        // the picker starts at the days shown; leaving it untouched keeps them
        driver.click("apply_transfer_activity_real_select_day");
        driver.back();
        assertEquals("3天", text("apply_transfer_activity_chouji_day"));
        driver.click("apply_transfer_activity_real_select_day");
        // Index 4 is the fifth entry of the day list, which the field then shows as 5 days.
        driver.item("lv_raise_day", 4);
        driver.back();
        assertEquals("5天", text("apply_transfer_activity_chouji_day"));
        // more than is left, and a discount over the share of the income received, are capped
        driver.type("apply_transfer_activity_tranfer_Money", "9000");
        driver.type("apply_transfer_activity_input_money", "300");
        assertEquals("4100", text("apply_transfer_activity_tranfer_Money"));
        assertEquals("35.88", text("apply_transfer_activity_input_money"));
        int before = driver.server.state().transfers.size();
        JsonObject transfer = submit();
        assertEquals("转让申请已发布", driver.newToast());
        assertEquals(MyInvestFilterActivity.class, driver.current().getClass());
        assertEquals(before + 1, driver.server.state().transfers.size());
        assertEquals(4100, transfer.get("transferMoney").getAsInt());
        assertEquals(5, transfer.get("raiseDay").getAsInt());
        // Without the premium box ticked, the sale type is 1; the other test ticks it and gets 2.
        assertEquals(1, transfer.get("saleType").getAsInt());
        assertEquals(35.88, transfer.get("saleMoney").getAsDouble(), 0.001);
        assertEquals(20.5, transfer.get("fee").getAsDouble(), 0.001);
        // Four backs leave the form's chain of screens for the me tab, where my transfers is
        // opened.
        for (int i = 0; i < 4; i++) {
            driver.back();
        }
        driver.click("user_fragment_my_translate");
        MyTransferFragment transferring = (MyTransferFragment) driver.opened(MyTransferActivity.class)
                .getSupportFragmentManager().getFragments().get(0);
        // The new transfer comes first of the three listed, its amount formatted with two
        // decimals.
        assertEquals(3, transferring.records.size());
        assertEquals("4100.00", transferring.records.get(0).transMoney);
    }

    @Test
    public void theFormRefusesOddAmountsCapsThePremiumAndTheServerRefusesASecondTransfer() {
        // below the least fee the least is charged
        driver.type("apply_transfer_activity_tranfer_Money", "300");
        // 0.5% of 300 would be 1.5, below the least fee, so 5.0 is charged instead.
        assertEquals("5.0", text("apply_transfer_activity_shouxu_money"));
        driver.type("apply_transfer_activity_tranfer_Money", "250");
        driver.click("apply_transfer_activity_bt_go");
        assertEquals("转让金额100元起，且以100元整倍数递增。", driver.newToast());
        // An amount far past what is left gets the same message as one that is not a multiple of
        // 100.
        driver.type("apply_transfer_activity_tranfer_Money", "99999999999");
        driver.click("apply_transfer_activity_bt_go");
        assertEquals("转让金额100元起，且以100元整倍数递增。", driver.newToast());
        driver.type("apply_transfer_activity_tranfer_Money", "400");
        driver.click("apply_transfer_activity_bt_go");
        assertEquals("请输入您的折价/溢价金额", driver.newToast());
        driver.type("apply_transfer_activity_input_money", ".");
        driver.click("apply_transfer_activity_bt_go");
        assertEquals("请输入您的折价/溢价金额", driver.newToast());
        driver.type("apply_transfer_activity_input_money", "");
        // a premium is capped at the share of the income still to come
        driver.click("apply_transfer_activity_lear_check");
        driver.type("apply_transfer_activity_input_money", "300");
        // With 400 of the remaining principal sold, the cap is that fraction of getSypayment. The
        // 0.005 tolerance allows for the field showing two decimals.
        double cap = 400 / apply.debtorView.getShengyubj() * apply.debtorView.getSypayment();
        assertEquals(cap, Double.parseDouble(text("apply_transfer_activity_input_money")), 0.005);
        assertEquals(2, submit().get("saleType").getAsInt());
        assertEquals("转让申请已发布", driver.newToast());
        // the same investment again, while its transfer is on sale
        driver.back();
        assertEquals(apply, driver.current());
        int before = driver.server.state().transfers.size();
        submit();
        assertEquals("该投资正在转让中", driver.newToast());
        assertEquals(before, driver.server.state().transfers.size());
    }
}
