/*
 * Stand-in API server: recharge and withdraw, and the trade (withdrawal) password. A recharge makes
 * an order with the UnionPay or LianLian gateway; the gateways are billing services, not rebuilt:
 * an order stays unpaid unless a test has set State.paidForTest, and a paid order raises the
 * balance once and adds a fund record (one paid through UnionPay also raises what may go back out
 * that way). A withdrawal checks the card, the amount, the trade password and the SMS code,
 * computes the fee, uses a withdrawal coupon if asked, and moves the amount from the balance to
 * the frozen money while it is in progress.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FundEndpoints {
    /** After this many wrong trade passwords a withdrawal is refused until the password is found again. */
    static final int CASH_PWD_FAILS = 3;

    /** Reads the "funds" seed: the fee settings (the bank cards are the profile's). */
    static void load(State state, JsonObject seed) {
        state.funds = seed;
    }

    static void register(ExchangeServer server) {
        final State state = server.state;

        server.route("recharge/getAppRechargePageInfo", request -> {
            request.user();
            Map<String, Object> data = new HashMap<>();
            data.put("rate", state.funds.get("unionPayRate").getAsDouble());
            data.put("unInvestmentRate", state.funds.get("unInvestmentRate").getAsDouble());
            return AccountEndpoints.body(data);
        });

        server.route("lianRecharge/toAppLianRechargePage", request -> {
            State.User user = request.user();
            List<Map<String, Object>> cards = new ArrayList<>();
            for (JsonObject card : cards(state, user)) {
                Map<String, Object> row = new HashMap<>();
                row.put("bankUserName", card.get("cardName").getAsString());
                row.put("bankCardNo", card.get("cardNumber").getAsString());
                row.put("bankName", card.get("bankName").getAsString());
                cards.add(row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("userLevel", user.userLevel);
            data.put("realNameAuth", user.realNameAuth);
            data.put("unInvestmentRate", state.funds.get("unInvestmentRate").getAsDouble());
            data.put("cardList", cards);
            return AccountEndpoints.body(data);
        });

        server.route("recharge/rechargeAppApply", request -> {
            JsonObject order = order(state, request, "unionpay");
            Map<String, Object> data = new HashMap<>();
            data.put("orderId", order.get("orderId").getAsString());
            data.put("tn", "TN" + order.get("orderId").getAsString());
            return AccountEndpoints.body(data);
        });

        server.route("lianRecharge/rechargeAppApply", request -> {
            State.User user = request.user();
            String cardNumber = request.require("bankCardNo");
            card(state, user, cardNumber);
            JsonObject order = order(state, request, "lianlian");
            Map<String, Object> data = new HashMap<>();
            data.put("orderId", order.get("orderId").getAsString());
            data.put("formHtmlStr", "<html><body><h3>连连支付</h3><p>订单 " + order.get("orderId").getAsString()
                    + "</p><p>银行卡 " + cardNumber + "</p><p>金额 " + order.get("amount").getAsDouble() + " 元</p></body></html>");
            return AccountEndpoints.body(data);
        });

        ExchangeServer.Endpoint status = request -> {
            State.User user = request.user();
            JsonObject order = state.orders.get(request.require("orderId"));
            if (order == null || !user.phoneNumber.equals(order.get("phone").getAsString())) {
                throw new ExchangeServer.Refusal("订单不存在");
            }
            if (state.paidForTest && !order.has("paidTime")) {
                String time = now();
                order.addProperty("paidTime", time);
                if ("unionpay".equals(order.get("way").getAsString())) {
                    user.unionPayWithdrawMoney = round(Math.min(user.unionPayWithdrawMoney, user.availableFunds) + order.get("amount").getAsDouble());
                }
                user.availableFunds = round(user.availableFunds + order.get("amount").getAsDouble());
                record(state, user, "recharge", order.get("amount").getAsDouble(), "充值");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("isFind", order.has("paidTime") ? 1 : 0);
            data.put("availableFunds", user.availableFunds);
            return AccountEndpoints.body(data);
        };
        server.route("recharge/getRechargeStatus", status);
        server.route("lianRecharge/getRechargeStatus", status);

        server.route("user/getWithdrawInfo", request -> {
            State.User user = request.user();
            List<JsonObject> cards = cards(state, user);
            String chosen = request.get("cardNumber");
            if (chosen != null && !chosen.isEmpty()) {
                cards = Collections.singletonList(card(state, user, chosen));
            }
            int tickets = 0;
            for (JsonObject coupon : RewardEndpoints.coupons(state, user.phoneNumber, "withdrawal", RewardEndpoints.UNUSED)) {
                tickets += coupon.get("number").getAsInt();
            }
            Map<String, Object> data = new HashMap<>();
            data.put("acountBalance", round(user.availableFunds + user.freezingFunds));
            data.put("availableFunds", user.availableFunds);
            data.put("freezingFunds", user.freezingFunds);
            data.put("unInvestmentBalance", uninvested(state, user));
            data.put("unInvestmentRate", state.funds.get("unInvestmentRate").getAsDouble());
            data.put("singleFee", state.funds.get("singleFee").getAsDouble());
            data.put("cashticketSize", tickets);
            data.put("lianPayWithdrawMoney", user.availableFunds);
            data.put("unionPayWithdrawMoney", Math.min(user.unionPayWithdrawMoney, user.availableFunds));
            data.put("cardList", cards);
            return AccountEndpoints.body(data);
        });

        server.route("user/updateWithdraw", request -> {
            State.User user = request.user();
            double amount = request.getDouble("tranamt", 0);
            if (amount <= 0) {
                throw new ExchangeServer.Refusal("请输入提现金额");
            }
            if (amount > user.availableFunds) {
                throw new ExchangeServer.Refusal("提现金额超过可用余额");
            }
            card(state, user, request.require("cardNumber"));
            checkCashPwd(user, request.require("passWord"));
            AccountEndpoints.checkSmsCode(state, user.phoneNumber, "withdraw_code", request.require("checkCode"));
            double fee = fee(state, user, amount);
            if (request.getInt("isUseTicket", 0) == 1) {
                List<JsonObject> tickets = RewardEndpoints.coupons(state, user.phoneNumber, "withdrawal", RewardEndpoints.UNUSED);
                if (tickets.isEmpty()) {
                    throw new ExchangeServer.Refusal("没有可用的提现券");
                }
                JsonObject ticket = tickets.get(0);
                ticket.addProperty("number", ticket.get("number").getAsInt() - 1);
                ticket.addProperty("used_size", ticket.get("used_size").getAsInt() + 1);
                if (ticket.get("number").getAsInt() == 0) {
                    ticket.addProperty("status", RewardEndpoints.USED);
                }
                fee -= state.funds.get("singleFee").getAsDouble();
            }
            // in progress until paid out: its amount is frozen, as the seeded one's is
            user.availableFunds = round(user.availableFunds - amount);
            user.freezingFunds = round(user.freezingFunds + amount);
            record(state, user, "withdraw", amount, "提现 手续费" + round(fee));
            return Collections.singletonMap("message", "提现申请已提交");
        });

        server.route("app/user/addCashPwd", request -> {
            State.User user = request.user();
            if (user.cashPwdAuth == 1) {
                throw new ExchangeServer.Refusal("提现密码已设置");
            }
            user.cashPwd = AccountEndpoints.checkPassword(request, "cashPwd");
            user.cashPwdAuth = 1;
            return Collections.singletonMap("message", "提现密码设置成功");
        });

        server.route("app/user/updateCashPass", request -> {
            State.User user = request.user();
            if (!user.phoneNumber.equals(request.require("mobile"))) {
                throw new ExchangeServer.Refusal("手机号码与账户不符");
            }
            AccountEndpoints.checkSmsCode(state, user.phoneNumber, request.require("businessType"), request.require("checkCode"));
            user.cashPwd = AccountEndpoints.checkPassword(request, "newPwd");
            user.cashPwdAuth = 1;
            user.cashPwdFailCount = 0;
            return Collections.singletonMap("message", "提现密码重置成功");
        });
    }

    /** A wrong password counts a failure (427, with the count); the third locks withdrawals (601). */
    private static void checkCashPwd(State.User user, String password) throws ExchangeServer.Refusal {
        if (user.cashPwd == null) {
            throw new ExchangeServer.Refusal("请先设置提现密码");
        }
        if (user.cashPwdFailCount >= CASH_PWD_FAILS) {
            throw new ExchangeServer.Refusal(601, "提现密码错误次数过多，请找回提现密码");
        }
        if (!user.cashPwd.equals(password)) {
            user.cashPwdFailCount++;
            if (user.cashPwdFailCount >= CASH_PWD_FAILS) {
                throw new ExchangeServer.Refusal(601, "提现密码错误次数过多，请找回提现密码");
            }
            throw new ExchangeServer.Refusal(427, "提现密码错误", Collections.singletonMap("loginFailCount", user.cashPwdFailCount));
        }
        user.cashPwdFailCount = 0;
    }

    /**
     * The single fee, plus the un-invested rate (a percentage) on the part of the amount that
     * was recharged and not invested.
     */
    static double fee(State state, State.User user, double amount) {
        double invested = user.availableFunds - uninvested(state, user);
        double fee = state.funds.get("singleFee").getAsDouble();
        if (amount >= invested) {
            fee += (amount - invested) * state.funds.get("unInvestmentRate").getAsDouble() / 100.0;
        }
        return fee;
    }

    /** Recharged and not yet invested or withdrawn, at most the balance. */
    static double uninvested(State state, State.User user) {
        double sum = 0;
        for (JsonObject record : state.records) {
            if (user.phoneNumber.equals(record.get("phone").getAsString())) {
                String type = record.get("type").getAsString();
                double amount = record.get("amount").getAsDouble();
                sum += "recharge".equals(type) ? amount : "invest".equals(type) || "withdraw".equals(type) ? -amount : 0;
            }
        }
        return round(Math.max(0, Math.min(sum, user.availableFunds)));
    }

    private static JsonObject order(State state, ExchangeServer.Request request, String way) throws ExchangeServer.Refusal {
        State.User user = request.user();
        double amount = request.getDouble("transAmount", 0);
        if (amount < 0.1) {
            throw new ExchangeServer.Refusal("充值金额应大于0.1元");
        }
        JsonObject order = new JsonObject();
        String id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + state.newCode(4);
        order.addProperty("orderId", id);
        order.addProperty("phone", user.phoneNumber);
        order.addProperty("amount", round(amount));
        order.addProperty("way", way);
        state.orders.put(id, order);
        return order;
    }

    static List<JsonObject> cards(State state, State.User user) {
        return state.cards.computeIfAbsent(user.phoneNumber, phone -> new ArrayList<>());
    }

    private static JsonObject card(State state, State.User user, String number) throws ExchangeServer.Refusal {
        for (JsonObject card : cards(state, user)) {
            if (number.equals(card.get("cardNumber").getAsString())) {
                return card;
            }
        }
        throw new ExchangeServer.Refusal("银行卡不存在");
    }

    private static void record(State state, State.User user, String type, double amount, String remark) {
        JsonObject record = new JsonObject();
        record.addProperty("phone", user.phoneNumber);
        record.addProperty("type", type);
        record.addProperty("amount", amount);
        record.addProperty("time", now());
        record.addProperty("remark", remark);
        record.addProperty("availableFunds", user.availableFunds);
        record.addProperty("accountBalance", round(user.availableFunds + user.freezingFunds));
        state.records.add(record);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
