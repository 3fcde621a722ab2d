/*
 * Stand-in API server: a product's details beyond the loan itself (investment records, the top
 * investor, borrower and institution, safety measures, law documents, repayment plan, business
 * model, stock, filing institution), computed from the loans, the users, the investments and the
 * seed's "loanInfo" (by loanId) and "borrowers" (by the loan's userId).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DetailEndpoints {

    static void register(ExchangeServer server) {
        final State state = server.state;

        server.route("loan/getYYYLoanDetail", request -> AccountEndpoints.body(ProductEndpoints.detail(state, request)));

        // the three record lists differ only in the product types that reach them
        for (String path : new String[]{"invest/getInvestList", "invest/getWJBInvestList", "invest/getYYYInvestList"}) {
            server.route(path, request -> {
                Map<String, Object> data = new HashMap<>();
                data.put("data", ProductEndpoints.page(records(state, loan(state, request)), request));
                return AccountEndpoints.body(data);
            });
        }

        // the loan's top investor so far: the largest sum one user has put in, none without investments
        server.route("grabLoan/max", request -> {
            Map<String, Double> sums = new LinkedHashMap<>();
            for (JsonObject investment : investments(state, loan(state, request))) {
                sums.merge(investment.get("phone").getAsString(), investment.get("amount").getAsDouble(), Double::sum);
            }
            String top = null;
            for (Map.Entry<String, Double> sum : sums.entrySet()) {
                if (top == null || sum.getValue() > sums.get(top)) {
                    top = sum.getKey();
                }
            }
            if (top == null) {
                return AccountEndpoints.body(null);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("userName", investorName(state, top));
            data.put("amountOfInvest", sums.get(top));
            return AccountEndpoints.body(data);
        });

        server.route("loan/lender", request -> {
            JsonObject loan = loan(state, request);
            JsonObject lender = info(state, loan, "lender").getAsJsonObject().deepCopy();
            lender.addProperty("goalMoney", loan.get("goalMoney").getAsString());
            if (lender.has("birthday")) {
                lender.addProperty("age", String.valueOf(Period.between(LocalDate.parse(lender.get("birthday").getAsString()), LocalDate.now()).getYears()));
            }
            return AccountEndpoints.body(lender);
        });

        server.route("loan/getLoanSafe", request -> AccountEndpoints.body(info(state, loan(state, request), "safe")));
        server.route("loan/getLoanImg", request -> AccountEndpoints.body(info(state, loan(state, request), "laws")));
        server.route("loan/stock/exchange", request -> AccountEndpoints.body(info(state, loan(state, request), "filing")));
        server.route("applyLoan/getLoanStockDetail", request -> AccountEndpoints.body(info(state, loan(state, request), "stock")));
        server.route("org/businessModel", request -> {
            Map<String, Object> data = new HashMap<>();
            data.put("businessModeContent", info(state, loan(state, request), "businessModel").getAsString());
            return AccountEndpoints.body(data);
        });

        server.route("loan/org/lender", request -> {
            JsonElement borrower = state.borrowers.get(request.require("loanUserId"));
            if (borrower == null) {
                throw new ExchangeServer.Refusal("没有该借款机构的信息");
            }
            return AccountEndpoints.body(borrower);
        });

        for (String path : new String[]{"repayment/getRepaymentPlan", "repayment/getWYXRepaymentPlan"}) {
            server.route(path, request -> AccountEndpoints.body(ProductEndpoints.page(repaymentPlan(loan(state, request), LocalDate.now()), request)));
        }
    }

    static JsonObject loan(State state, ExchangeServer.Request request) throws ExchangeServer.Refusal {
        int loanId = request.getInt("loanId", -1);
        for (JsonObject loan : state.loans) {
            if (loan.get("loanId").getAsInt() == loanId) {
                return loan;
            }
        }
        throw new ExchangeServer.Refusal("该产品不存在");
    }

    /** A part of the loan's seeded information; a loan without it is refused. */
    static JsonElement info(State state, JsonObject loan, String part) throws ExchangeServer.Refusal {
        JsonObject info = state.loanInfo.getAsJsonObject(loan.get("loanId").getAsString());
        if (info == null || !info.has(part)) {
            throw new ExchangeServer.Refusal("暂无相关信息");
        }
        return info.get(part);
    }

    /** The loan's investments, newest first. */
    static List<JsonObject> investments(State state, JsonObject loan) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject investment : state.investments) {
            if (investment.get("loanId").getAsInt() == loan.get("loanId").getAsInt()) {
                found.add(investment);
            }
        }
        found.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        return found;
    }

    /** The rows the record lists show: the investor's name and level, the amount, the time. */
    private static List<Map<String, Object>> records(State state, JsonObject loan) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject investment : investments(state, loan)) {
            String phone = investment.get("phone").getAsString();
            State.User user = state.users.get(phone);
            Map<String, Object> row = new HashMap<>();
            row.put("realName", investorName(state, phone));
            row.put("vipLevelId", user == null ? 1 : user.vipLevelId);
            row.put("originalAmount", investment.get("amount").getAsDouble());
            row.put("investTime", investment.get("time").getAsString());
            rows.add(row);
        }
        return rows;
    }

    /** An investor as others see them: the surname of a named user, else the phone with its middle hidden. */
    private static String investorName(State state, String phone) {
        State.User user = state.users.get(phone);
        if (user != null && user.realName != null && !user.realName.isEmpty()) {
            return user.realName.charAt(0) + "**";
        }
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** The loan's schedule (AssetEndpoints.schedule) of its goal from the bill's start; a row before today is repaid. */
    static List<Map<String, Object>> repaymentPlan(JsonObject loan, LocalDate today) {
        List<Map<String, Object>> plan = new ArrayList<>();
        for (AssetEndpoints.Period period : AssetEndpoints.schedule(loan, loan.get("goalMoney").getAsDouble(),
                LocalDate.parse(loan.get("billStartDay").getAsString()))) {
            Map<String, Object> row = new HashMap<>();
            row.put("paymentTime", period.date.toString());
            row.put("paymentTotal", String.format("%.2f", period.principal + period.interest));
            row.put("paymentTypeLabel", period.date.isBefore(today) ? "已还" : "待还");
            plan.add(row);
        }
        return plan;
    }
}
