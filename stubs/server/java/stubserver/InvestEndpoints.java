/*
 * Stand-in API server: investing in a loan (common, 微金宝, 微优选 and the monthly plan), with the
 * red packets, voucher and add-rate coupon the user picks, and the user's unused ones as a loan's
 * detail offers them for picking.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class InvestEndpoints {

    static void register(ExchangeServer server) {
        final State state = server.state;
        for (String path : new String[]{"invest/investCommonLoan", "invest/investWJBLoan", "invest/investWYXLoan", "invest/investYYYLoan"}) {
            server.route(path, request -> {
                invest(state, request);
                return null;
            });
        }
    }

    /**
     * The red packets and voucher come off what is paid, the add-rate coupon stays with the
     * investment; the loan's amount left, the balance and the coupons change only when all checks pass.
     */
    private static void invest(State state, ExchangeServer.Request request) throws ExchangeServer.Refusal {
        State.User user = request.user();
        JsonObject loan = DetailEndpoints.loan(state, request);
        double amount = request.getDouble("investAmount", 0);
        double left = loan.get("goalMoney").getAsDouble() - loan.get("currentMomey").getAsDouble();
        if (left <= 0) {
            throw new ExchangeServer.Refusal("该产品已售罄");
        }
        if (amount < 100) {
            throw new ExchangeServer.Refusal("投资金额不应小于100");
        }
        if (amount > left) {
            throw new ExchangeServer.Refusal("投资金额超过剩余可投金额");
        }
        List<JsonObject> used = new ArrayList<>();
        double off = 0;
        for (String id : ids(request.get("hbIds"))) {
            off += coupon(state, user, "redBag", id, used).get("rightsSize").getAsDouble();
        }
        for (String id : ids(request.get("couponsId"))) {
            JsonObject voucher = coupon(state, user, "voucher", id, used);
            if (amount < voucher.get("min_investment_amount").getAsDouble()) {
                throw new ExchangeServer.Refusal("您的投资金额小于代金券可使用金额，请重新选择");
            }
            off += voucher.get("amount").getAsDouble();
        }
        Double addRate = null;
        for (String id : ids(request.get("addInterestCouponId"))) {
            addRate = coupon(state, user, "addRate", id, used).get("amount").getAsDouble();
        }
        if (loan.has("saleType")) {
            // a transfer sold at a discount (1) or a premium (2): the buyer's share of it, as the invest screen shows
            off += (loan.get("saleType").getAsInt() == 1 ? 1 : -1) * loan.get("saleMoney").getAsDouble() * amount / loan.get("goalMoney").getAsDouble();
        }
        double pay = FundEndpoints.round(Math.max(0, amount - off));
        if (pay > user.availableFunds) {
            throw new ExchangeServer.Refusal("可用余额不足，请先充值");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonObject coupon : used) {
            coupon.addProperty("status", RewardEndpoints.USED);
            coupon.addProperty("usedTime", now);
        }
        double current = loan.get("currentMomey").getAsDouble() + amount;
        loan.addProperty("currentMomey", current);
        loan.addProperty("progress", (int) (current * 100 / loan.get("goalMoney").getAsDouble()));
        user.availableFunds = FundEndpoints.round(user.availableFunds - pay);
        JsonObject investment = new JsonObject();
        investment.addProperty("loanId", loan.get("loanId").getAsInt());
        investment.addProperty("phone", user.phoneNumber);
        investment.addProperty("amount", amount);
        investment.addProperty("time", now);
        if (addRate != null) {
            investment.addProperty("addRate", addRate);
        }
        state.investments.add(investment);
        JsonObject record = new JsonObject();
        record.addProperty("phone", user.phoneNumber);
        record.addProperty("type", "invest");
        record.addProperty("amount", pay);
        record.addProperty("time", now);
        record.addProperty("remark", "投资 " + loan.get("loanName").getAsString());
        record.addProperty("availableFunds", user.availableFunds);
        record.addProperty("accountBalance", FundEndpoints.round(user.availableFunds + user.freezingFunds));
        state.records.add(record);
    }

    /** The ids of a comma-joined list; the app sends "" or "null" for none. */
    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        if (joined != null) {
            for (String id : joined.split(",")) {
                if (!id.trim().isEmpty() && !"null".equals(id.trim())) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    /** The user's unused coupon of that kind and id, refused otherwise. */
    private static JsonObject coupon(State state, State.User user, String kind, String id, List<JsonObject> used) throws ExchangeServer.Refusal {
        for (JsonObject coupon : RewardEndpoints.coupons(state, user.phoneNumber, kind, RewardEndpoints.UNUSED)) {
            if (coupon.get("id").getAsString().equals(id) && !used.contains(coupon)) {
                used.add(coupon);
                return coupon;
            }
        }
        throw new ExchangeServer.Refusal("所选优惠券不可用，请重新选择");
    }

    /** Adds the user's unused red packets (rights), vouchers (coupons) and add-rate coupons (interest) to a detail's userInfo. */
    static void awards(State state, State.User user, JsonObject userInfo) {
        JsonArray records = new JsonArray(), vouchers = new JsonArray(), rates = new JsonArray();
        for (JsonObject coupon : RewardEndpoints.coupons(state, user.phoneNumber, "redBag", RewardEndpoints.UNUSED)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("id", coupon.get("id").getAsString());
            bean.add("rightsSize", coupon.get("rightsSize"));
            bean.add("showName", coupon.get("showName"));
            bean.add("endDate", coupon.get("endDate"));
            records.add(bean);
        }
        for (JsonObject coupon : RewardEndpoints.coupons(state, user.phoneNumber, "voucher", RewardEndpoints.UNUSED)) {
            JsonObject bean = bean(coupon);
            bean.add("minInvestmentAmount", coupon.get("min_investment_amount"));
            bean.add("maxInvestmentAmount", coupon.get("max_investment_amount"));
            vouchers.add(bean);
        }
        for (JsonObject coupon : RewardEndpoints.coupons(state, user.phoneNumber, "addRate", RewardEndpoints.UNUSED)) {
            JsonObject bean = bean(coupon);
            bean.add("source", coupon.get("source"));
            rates.add(bean);
        }
        JsonObject rights = new JsonObject();
        rights.addProperty("dataTotal", records.size());
        rights.add("recordList", records);
        userInfo.add("rights", rights);
        userInfo.add("coupons", vouchers);
        userInfo.add("interest", rates);
    }

    private static JsonObject bean(JsonObject coupon) {
        JsonObject bean = new JsonObject();
        bean.addProperty("couponsId", coupon.get("id").getAsString());
        bean.add("amount", coupon.get("amount"));
        bean.add("showName", coupon.get("showName"));
        bean.add("expireDate", coupon.get("expire_date"));
        return bean;
    }
}
