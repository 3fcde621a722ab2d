package com.quareNix.MFExchange.userinfo.activity.invest;


import com.google.gson.JsonObject;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.userinfo.activity.IncomeDetailActivity;
import com.quareNix.MFExchange.userinfo.fragment.WithdrawAssetInvestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My investments, the monthly plan's detail and redemptions, from the me tab (second seed user). */
@RunWith(RobolectricTestRunner.class)
public class MyInvestTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.server.state().upgrade.addProperty("version", "0.1");
        driver.startPastGuide();
        driver.click("main_tab_user");
        driver.click("user_fragment_my_investment");
        driver.logIn("13500135000", "abc12345");
        driver.settle();
    }

    @After
    public void tearDown() {
        driver.stop();
    }


    /** Filters my investments down to the monthly plan, through the drawer. */
    private void filterMonthlyPlan() {
        driver.click("my_filter_invest_right");
        driver.advance(500); // the drawer slides in
        driver.click("my_invest_filter_product_real_yyy");
        driver.click("my_filter_invest_sure");
    }

    private JsonObject last(java.util.List<JsonObject> items) {
        return items.get(items.size() - 1);
    }

    @Test
    public void myInvestmentsShowTheTotalsAndEachStatusFilterByTypeAndOpenTheMonthlyPlan() {
        MyInvestFilterActivity list = driver.opened(MyInvestFilterActivity.class);
        assertEquals(list, driver.current());
        // the assets a monthly plan's money is matched to are not listed on their own
        assertTrue(driver.texts().toString(), driver.shows("41,000.00"));
        assertEquals(5, list.investList.size());
        driver.click("my_filter_invest_activity_top_text2");
        assertEquals(0, list.investList.size());
        driver.click("my_filter_invest_activity_top_text1");
        filterMonthlyPlan();
        assertEquals(1, list.investList.size());
        assertEquals(17, list.investList.get(0).getApplyType());
        driver.item("my_filter_invest_activity_pull_listview", 0);
        assertEquals(InvestDetail_YYYActivity.class, driver.current().getClass());
        // its two matched assets, each with its own plan
        assertEquals(2, driver.opened(InvestDetail_YYYActivity.class).records.size());
        // the asset details count the plan's money once, as the list does (past its notice)
        driver.click("android:button1");
        driver.click("my_invest_list_common_yyy_item_redeem");
        assertTrue(String.valueOf(driver.dialogTexts()), driver.dialogTexts().contains("确定撤销该笔赎回申请吗？"));
        // confirmed, the asset is put up for transfer and its row shows it is being redeemed
        driver.click("android:button1");
        assertTrue(driver.texts().toString(), driver.shows("赎回中"));
        driver.back();
        driver.back();
        driver.advance(5000);
        // the plan's 8000 left stays in the total assets
        assertTrue(driver.texts().toString(), driver.shows("48,111.92"));
        driver.click("user_fragment_login_detail");
        assertEquals("41,000.00", ((android.widget.TextView) driver.view("my_asset_total_invest")).getText().toString());
    }

    @Test
    public void aJinZuBaoInvestmentShowsTheLeasesItsMoneyWentTo() {
        // newest first: A103 of 2026-11-01, then J104
        driver.item("my_filter_invest_activity_pull_listview", 1);
        assertEquals(IncomeDetailActivity.class, driver.current().getClass());
        driver.click("title_menu_name");
        assertEquals(WithdrawAssetInvestActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.shows("刘*华(3101**********2345)", "孙*(3302**********6789)", "郑*东(5101**********4321)"));
    }

    @Test
    public void rowsInProgressShowWhatTheirPlanEarnsAndThePlansAssetsTheirSubsidy() {
        // A103's 5000 for six months at 10.5% in equal instalments, one of them paid
        assertTrue(driver.texts().toString(), driver.shows("预计收益：", "154.24"));
        driver.item("my_filter_invest_activity_pull_listview", 4);
        // the plan's 11% this month over A103's 10.5%, on 4000 for six months
        assertTrue(driver.texts().toString(), driver.shows("贴息：10.00"));
    }

    @Test
    public void theMonthlyPlanRedeemsUpToWhatIsLeftShowsTheRedemptionAndCancelsIt() {
        filterMonthlyPlan();
        driver.item("my_filter_invest_activity_pull_listview", 0);
        driver.click("android:button1"); // past its notice
        // the header with the plan's rate and principal opens the plan's own page
        driver.click("income_detail_yyy_header");
        assertEquals(InvestDetailYyyActivity.class, driver.current().getClass());
        // what the redemption paid out at the start of term 3 (2026-11-09 as seeded) left of 10000
        assertTrue(driver.texts().toString(), driver.shows("￥10000.0", "￥8000.0"));
        driver.click("invest_detail_yyy_income_recode");
        assertTrue(driver.texts().toString(), driver.shows("￥83.33元"));
        // a second tap while the records show opens them no second time
        driver.click("invest_detail_yyy_income_recode");
        assertEquals(InvestDetailYyyActivity.class, driver.current().getClass());
        driver.back();
        driver.click("invest_detail_yyy_bt_go");
        ReserveRedeemActivity_yyy redeem = driver.opened(ReserveRedeemActivity_yyy.class);
        driver.type("reserve_redeem_yyy_money", "9000");
        // the watcher caps the amount at the principal and computes its share of the income
        assertEquals("8000", redeem.amountInput.getText().toString());
        double share = (redeem.detail.getTotalUnwithdrawIncome() + redeem.detail.getNextTermIncome()) / 8000 * 8000;
        assertEquals(share, Double.parseDouble(redeem.incomeText.getText().toString().substring(1)), 0.01);
        driver.type("reserve_redeem_yyy_money", "1000");
        driver.click("reserve_redeem_yyy_bt_go");
        driver.click("item_dialog_reserve_record");
        JsonObject redemption = last(driver.server.state().redemptions);
        assertEquals(1000, redemption.get("redemptionAmount").getAsDouble(), 0.001);
        assertEquals("已有待处理赎回", redeem.maxText.getText().toString());
        // a second booking over what is still redeemable (8000 less the 1000 booked) is refused
        driver.click("item_dialog_reserve_continue");
        driver.type("reserve_redeem_yyy_money", "7500");
        ReserveRedeemActivity_yyy.redeemMode = 0;
        driver.click("reserve_redeem_yyy_bt_go");
        driver.click("item_dialog_reserve_record");
        assertTrue(redeem.resultPrompt.getText().toString(), redeem.resultPrompt.getText().toString().contains("7000.0"));
        assertEquals(3, driver.server.state().redemptions.size());
        driver.click("item_dialog_reserve1_cancel");
        // the records, newest first: the booking can be cancelled
        driver.click("title_menu_name");
        ReserveRecordActivity_yyy records = driver.opened(ReserveRecordActivity_yyy.class);
        assertEquals(3, records.records.size());
        assertEquals(1, records.records.get(0).getStatus());
        assertEquals(3, records.records.get(2).getStatus());
        assertTrue(driver.texts().toString(), driver.shows("申请中", "已取消", "已完成"));
        driver.click("item_list_recode_fragment_yyy_current_operation");
        driver.click("item_dialog_reserve_record");
        assertEquals("撤销赎回成功!", driver.newToast());
        assertEquals(4, redemption.get("status").getAsInt());
        assertEquals(4, records.records.get(0).getStatus());
    }
}
