/*
 * Exercises reservations from the me tab against the driver's server, whose reservation list the
 * tests read and extend. The server starts with three reservations for PHONE, so anything made or
 * queued for it comes at index 3. logIn reaches the reservation screen by logging in on the way.
 * reservations filters the server list by phone, and queue appends an entry for any phone, with
 * its own last day, copied from the list's fourth entry. The tests make a reservation through
 * every picker, change and cancel one, browse the records, check the pickers' bounds, and cover a
 * stale reservation and a user without a real-name check.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import com.google.gson.JsonObject;
import com.quareNix.MFExchange.AppDriver;
import com.quareNix.MFExchange.product.activity.detail.LoanCommonDetailActivity;
import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reservations (automatic investing), from the me tab: make one, change it, cancel it, and the records. */
@RunWith(RobolectricTestRunner.class)
public class PreInvestTest {
    /**
     * The logged-in user for most tests. It owns three seeded reservations, so a new one sits at
     * index 3 of reservations(PHONE).
     */
    private static final String PHONE = "13800138000";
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

    /** Taps the reservation entry of the me tab while logged out and logs in; the app goes on to it. */
    private void logIn(String phone) {
        driver.click("main_tab_user");
        driver.click("user_fragment_pre_invest");
        driver.logIn(phone, "abc12345");
        // Fails at once if the login did not carry on to the reservation screen, so every test
        // starts from that screen.
        assertEquals(MyPreInvestActivity.class, driver.current().getClass());
    }


    /** A user's reservations, in the order they were made. */
    private List<JsonObject> reservations(String phone) {
        // Keeps the server list's order, so a user's seeded entries come first and anything
        // appended later follows them.
        List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonObject reservation : driver.server.state().reservations) {
            // Every entry must carry a phone: Gson's get returns null for a missing property, and
            // getAsString would then throw.
            if (reservation.get("phone").getAsString().equals(phone)) {
                mine.add(reservation);
            }
        }
        return mine;
    }

    /** Puts a user in the queue, behind the two seeded others, until the given day. */
    private JsonObject queue(String phone, String lastDay) {
        // Copies the fourth server entry as a template and overrides only the id, phone and last
        // day. The id is always 9, even when one test queues twice.
        JsonObject reservation = driver.server.state().reservations.get(3).deepCopy();
        reservation.addProperty("reservationId", 9);
        reservation.addProperty("phone", phone);
        reservation.addProperty("reservationValidate", lastDay);
        // Appended at the end, so in reservations(phone) the new entry comes after the user's
        // earlier ones.
        driver.server.state().reservations.add(reservation);
        return reservation;
    }

    @Test
    public void aReservationMadeOnEachPickerShowsAsTheCurrentOneInTheQueue() {
        logIn(PHONE);
        // At first PHONE has nothing in the queue: two others wait, and the button to make a
        // reservation shows.
        assertTrue(driver.texts().toString(), driver.shows("当前有2人排队", "立即预约"));
        driver.click("my_preinvest_activity_rea2");
        // 9 and 13 lie inside the 4-15 range that the bounds test shows being enforced, and they
        // are in order, so back keeps them.
        driver.type("et_rate1", "9");
        driver.type("et_rate2", "13");
        driver.back();
        driver.click("my_preinvest_activity_rea3");
        driver.type("et_star1", "2");
        driver.type("et_star2", "5");
        driver.back();
        driver.click("my_preinvest_activity_rea4");
        // Sets only the upper term. List item 11, counting from 0, is 12 months, and the lower
        // term stays at 1, which gives the 1~12 summary.
        driver.click("invest_term_rl_max");
        driver.item("invest_term_list_lv_period", 11);
        driver.back();
        // The first back closes the term list, the second leaves the term screen.
        driver.back();
        driver.click("my_preinvest_activity_rea5");
        // Toggling "all" clears the methods, which start all chosen. Item 1 then picks a single
        // method, stored by the server as 1002 with a trailing comma.
        driver.click("ll_toggle");
        driver.item("repayment_method_lv_repayment_type", 1);
        driver.back();
        driver.click("my_preinvest_activity_rea6");
        driver.type("amount_range_et_invest_min", "5000");
        driver.type("amount_range_et_invest_max", "20000");
        driver.back();
        assertTrue(driver.texts().toString(), driver.shows("9.0%-13.0%", "2-5星级", "1~12个月", "￥5000~20000"));

        // Without the agreement box ticked, the request is refused before any confirmation dialog
        // opens.
        driver.click("my_preinvest_activity_invest");
        assertEquals("请您先阅读《委托投标服务协议》！", driver.newToast());
        driver.click("my_preinvest_activity_check");
        driver.click("my_preinvest_activity_invest");
        driver.click("btn_pos");
        assertEquals("预约成功", driver.newToast());
        // The new reservation joins behind the two others: three people queue and this user is
        // third.
        assertTrue(driver.texts().toString(), driver.shows("当前有3人排队", "您排在第3位", "取消预约"));

        // Type 0 marks a queued reservation. The other tests show 1 for cancelled, 2 for invested
        // and 3 for expired.
        JsonObject made = reservations(PHONE).get(3);
        assertEquals(0, made.get("reservationType").getAsInt());
        assertEquals(9.0, made.get("minInterestRate").getAsDouble(), 0);
        assertEquals(5, made.get("maxWarrantGrade").getAsInt());
        assertEquals("1,12", made.get("investDeadline").getAsString());
        assertEquals("1002,", made.get("repaymentType").getAsString());
        assertEquals(20000.0, made.get("maxInvestMoney").getAsDouble(), 0);
        // The last day is set one calendar month ahead, so it is compared with the date on which
        // the test runs.
        assertEquals(LocalDate.now().plusMonths(1).toString(), made.get("reservationValidate").getAsString());
    }

    @Test
    public void noRepaymentMethodChosenIsRefusedWithItsOwnMessage() {
        logIn(PHONE);
        driver.click("my_preinvest_activity_rea5");
        driver.click("ll_toggle");
        driver.back();
        driver.click("my_preinvest_activity_check");
        driver.click("my_preinvest_activity_invest");
        // Even past the agreement and the confirmation, an empty method set gets its own message,
        // and no fourth reservation is stored.
        driver.click("btn_pos");
        assertEquals("请选择还款方式", driver.newToast());
        assertEquals(3, reservations(PHONE).size());
    }

    @Test
    public void theCurrentReservationIsChangedAndThenCancelled() {
        // Queued before login, so the screen opens already showing it. Every field except phone,
        // id and last day comes from the template, hence the 100 to 10000 range.
        JsonObject queued = queue(PHONE, "2099-12-31");
        logIn(PHONE);
        assertTrue(driver.texts().toString(), driver.shows("您排在第3位", "￥100~10000", "2099-12-31", "取消预约"));
        // a change shows the update buttons in place of the cancel one
        driver.click("my_preinvest_activity_rea6");
        driver.type("amount_range_et_invest_min", "3000");
        driver.back();
        assertFalse(driver.view("my_preinvest_activity_invest").isShown());
        // another picker left as it was keeps the change to save
        driver.click("my_preinvest_activity_rea3");
        driver.back();
        assertFalse(driver.view("my_preinvest_activity_invest").isShown());
        // bt_sure saves the pending change once the confirmation dialog's button1 is pressed.
        driver.click("my_preinvest_activity_bt_sure");
        driver.click("android:button1");
        assertEquals("预约修改成功", driver.newToast());
        JsonObject changed = reservations(PHONE).get(3);
        assertEquals(3000.0, changed.get("minInvestMoney").getAsDouble(), 0);
        // The entry at index 3 keeps the queued id and now holds the new minimum, so the change
        // edited the reservation in place.
        assertEquals(queued.get("reservationId"), changed.get("reservationId"));
        assertTrue(driver.texts().toString(), driver.shows("￥3000~10000", "您排在第3位", "取消预约"));

        // With no change pending, the same button cancels. The server keeps the entry and marks it
        // type 1.
        driver.click("my_preinvest_activity_invest");
        driver.click("btn_pos");
        assertEquals("预约已取消", driver.newToast());
        assertEquals(1, reservations(PHONE).get(3).get("reservationType").getAsInt());
        assertTrue(driver.texts().toString(), driver.shows("当前有2人排队", "立即预约"));
        // The queue position view hides once the user has nothing in the queue.
        assertFalse(driver.view("my_preinvest_activity_number").isShown());
    }

    @Test
    public void theRecordsListTheUsersReservationsAndOpenEachByItsState() {
        logIn(PHONE);
        driver.click("title_menu_name");
        // The records are read straight from the activity's own list, in its newest-first order.
        PreInvestRecordActivity records = driver.opened(PreInvestRecordActivity.class);
        // newest first: expired, invested, cancelled; one of them was invested
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(records.records.get(0).reservationType,
                records.records.get(1).reservationType, records.records.get(2).reservationType));
        assertTrue(driver.texts().toString(), driver.shows("500.0 - 3000.0", "10.0 - 15.0%", "6-24个月 ", "预约时间：" + driver.seeded("2026-03-01"), "5000.0", "1"));

        // Item 0, the expired record, opens the detail screen. Item 1, the invested one, opens the
        // loan it went to.
        driver.item("preinvest_record_activity_pull_listview", 0);
        assertEquals(PreInvestRecordDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.shows("500.0 - 3000.0", "10.0 - 15.0%", "4 - 6星级", "6-24个月 "));
        driver.click("preinvest_record_detail_activity_rea5");
        RepaymentMethodActivity methods = driver.opened(RepaymentMethodActivity.class);
        // all five methods were chosen, and they can't be changed here
        assertTrue(methods.allToggle.isChecked());
        assertEquals(5, methods.typeList.getCheckedItemCount());
        assertFalse(methods.typeList.isEnabled());
        driver.back();
        driver.back();

        driver.item("preinvest_record_activity_pull_listview", 1);
        assertEquals(LoanCommonDetailActivity.class, driver.current().getClass());
        // getIntExtra falls back to 0, so an intent without loanId fails here instead of passing.
        assertEquals(102, driver.current().getIntent().getIntExtra("loanId", 0));
    }

    @Test
    public void thePickersRefuseARangeOutOfBoundsOrUpsideDownAndTheTermsKeepTheirOrder() {
        logIn(PHONE);
        driver.click("my_preinvest_activity_rea2");
        // 16 is above the 15% ceiling, so back is refused with a toast and the rate screen stays
        // open.
        driver.type("et_rate1", "16");
        driver.back();
        assertEquals("收益范围应在4%-15%之间", driver.newToast());
        driver.type("et_rate1", "13");
        // A minimum above the maximum is refused as well; the assert below shows the app is still
        // on the rate screen.
        driver.type("et_rate2", "9");
        driver.back();
        assertEquals(" 最低收益不应大于最低收益 ", driver.newToast());
        assertEquals(InvestmentActivity.class, driver.current().getClass());
        driver.type("et_rate1", "9");
        driver.type("et_rate2", "13");
        driver.back();

        driver.click("my_preinvest_activity_rea3");
        // 0 lies below the 1-6 star range.
        driver.type("et_star1", "0");
        driver.back();
        assertEquals("产品星级应在1-6星级之间", driver.newToast());
        driver.type("et_star1", "6");
        driver.type("et_star2", "2");
        driver.back();
        assertEquals(" 最低产品星级不应高于最高星级", driver.newToast());
        driver.type("et_star1", "2");
        driver.type("et_star2", "5");
        driver.back();

        driver.click("my_preinvest_activity_rea6");
        driver.type("amount_range_et_invest_min", "5000");
        // An upper amount below the lower one is refused first. 20050 is then refused for not
        // being a multiple of 100, and 20000 is accepted.
        driver.type("amount_range_et_invest_max", "1000");
        driver.back();
        assertEquals("最高预投金额不能低于最低预投金额", driver.newToast());
        driver.type("amount_range_et_invest_max", "20050");
        driver.back();
        assertEquals("预投金额应该是100整数倍", driver.newToast());
        assertEquals(AmountRangeActivity.class, driver.current().getClass());
        driver.type("amount_range_et_invest_max", "20000");
        driver.back();

        // a lower limit picked above the upper one swaps them
        driver.click("my_preinvest_activity_rea4");
        driver.click("invest_term_rl_max");
        // Upper item 5 is 6 months and lower item 11 is 12 months. Because the lower limit is
        // above the upper one, the screen swaps them into 6 to 12.
        driver.item("invest_term_list_lv_period", 5);
        driver.back();
        driver.click("invest_term_rl_min");
        driver.item("invest_term_list_lv_period", 11);
        driver.back();
        assertTrue(driver.texts().toString(), driver.shows("6个月", "12个月"));
        driver.back();
        assertTrue(driver.texts().toString(), driver.shows("9.0%-13.0%", "2-5星级", "6~12个月", "￥5000~20000"));

        // a refused pair is not kept when the fields are then left blank: the earlier pair stands
        driver.click("my_preinvest_activity_rea2");
        driver.type("et_rate1", "13");
        driver.type("et_rate2", "9");
        driver.back();
        driver.type("et_rate1", "");
        driver.back();
        assertTrue(driver.texts().toString(), driver.shows("9.0%-13.0%"));
    }

    @Test
    public void anUnverifiedUserIsSentToVerifyAndAStaleReservationIsRefusedOrExpired() {
        // a user who has not verified a real name
        String phone = "13955556666";
        // queue works for any phone, so this unverified user is placed third behind the two
        // others.
        JsonObject queued = queue(phone, "2099-12-31");
        logIn(phone);
        assertTrue(driver.texts().toString(), driver.shows("您排在第3位", "取消预约"));
        // cancelled elsewhere since the screen showed it
        queued.addProperty("reservationType", 1);
        driver.click("my_preinvest_activity_invest");
        driver.click("btn_pos");
        assertEquals("该预约已不在排队中", driver.newToast());

        // one past its last day is no longer in the queue, and shows as expired
        queue(phone, LocalDate.now().minusDays(1).toString());
        driver.back();
        driver.click("user_fragment_pre_invest");
        assertTrue(driver.texts().toString(), driver.shows("当前有2人排队", "立即预约"));
        assertEquals(3, reservations(phone).get(1).get("reservationType").getAsInt());

        driver.click("my_preinvest_activity_check");
        driver.click("my_preinvest_activity_invest");
        // Without a real-name check, the invest button opens a dialog instead of reserving, and
        // its confirm leads to the verification screen.
        assertTrue(driver.dialogTexts().contains("抱歉，您尚未实名认证，无法进行预约！"));
        driver.click("btn_pos");
        assertEquals(AuthNameActivity.class, driver.current().getClass());
    }
}
