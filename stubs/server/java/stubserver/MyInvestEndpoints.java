/*
 * Stand-in API server: my investments, the monthly plan (月月盈) and transfers. The list and its
 * totals are read from each investment's repayment plan (AssetEndpoints). A monthly plan is an
 * investment in a loan of applyType 17: its rate rises by a step each month it is held, up to a
 * ceiling; its income is earned month by month on the principal left after the redemptions paid
 * out; its money is matched to assets (investments that name it under "yyyId"). Redemptions and
 * transfers are kept in State.redemptions and State.transfers.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class MyInvestEndpoints {
    static final int YYY = 17, JZB = 12;
    /** Redemption status: applied, paid out (on its payment day), cancelled. */
    static final int APPLIED = 1, PAID = 3, CANCELLED = 4;
    /** Transfer status (the flag the app asks by): transferring, completed, failed. */
    static final int TRANSFERRING = 0, COMPLETED = 1, FAILED = 2;

    /**
     * Reads the "myInvest" seed: users, their investments (an asset's "yyy" and a transfer's
     * "invest" are places in this list), records, redemptions (each paid out at the start of its
     * "term"), transfers and the rules.
     */
    static void load(State state, JsonObject seed) {
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject seeded = element.getAsJsonObject();
            State.User user = ExchangeServer.GSON.fromJson(seeded, State.User.class);
            user.password = seeded.get("password").getAsString();
            state.add(user);
        }
        int base = state.investments.size();
        for (JsonElement element : seed.getAsJsonArray("investments")) {
            JsonObject investment = element.getAsJsonObject();
            if (investment.has("yyy")) {
                investment.addProperty("yyyId", base + 1 + investment.remove("yyy").getAsInt());
            }
            state.investments.add(investment);
        }
        for (JsonElement record : seed.getAsJsonArray("records")) {
            state.records.add(record.getAsJsonObject());
        }
        for (JsonElement element : seed.getAsJsonArray("redemptions")) {
            JsonObject redemption = element.getAsJsonObject();
            redemption.addProperty("investId", base + 1 + redemption.remove("invest").getAsInt());
            // paid out on the plan's monthly day that begins its term
            LocalDate start = day(state.investments.get(redemption.get("investId").getAsInt() - 1), "time");
            redemption.addProperty("paymentTime", start.plusMonths(redemption.remove("term").getAsInt()).toString());
            state.redemptions.add(redemption);
        }
        for (JsonElement element : seed.getAsJsonArray("transfers")) {
            JsonObject transfer = element.getAsJsonObject();
            if (transfer.has("invest")) {
                transfer.addProperty("investId", base + 1 + transfer.remove("invest").getAsInt());
            }
            state.transfers.add(transfer);
        }
        state.investRules = seed.getAsJsonObject("rules");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static double rule(State state, String name) {
        return state.investRules.get(name).getAsDouble();
    }

    static boolean isYyy(State state, JsonObject investment) {
        JsonObject loan = AssetEndpoints.loan(state, investment.get("loanId").getAsInt());
        return loan != null && loan.get("applyType").getAsInt() == YYY;
    }

    private static LocalDate day(JsonObject item, String field) {
        return LocalDate.parse(item.get(field).getAsString().substring(0, 10));
    }

    /** A redemption's status: an applied one is paid out on its payment day. */
    static int status(JsonObject redemption) {
        int status = redemption.get("status").getAsInt();
        return status == APPLIED && !day(redemption, "paymentTime").isAfter(LocalDate.now()) ? PAID : status;
    }

    /** A monthly plan as its detail shows it, computed term by term from the day it was made. */
    static class Yyy {
        JsonObject investment;
        double amount, principal, rate, nextRate, income, withdrawnIncome, pending;
        int months;
        LocalDate start;
        final List<Map<String, Object>> terms = new ArrayList<>();

        double rate(double first, double step, double max, int month) {
            return Math.min(first + step * month, max);
        }

        Yyy(State state, JsonObject investment) {
            this.investment = investment;
            JsonObject loan = AssetEndpoints.loan(state, investment.get("loanId").getAsInt());
            double first = loan.get("interestRate").getAsDouble(), step = rule(state, "yyyRateStep"), max = rule(state, "yyyRateMax");
            amount = investment.get("amount").getAsDouble();
            start = day(investment, "time");
            months = (int) ChronoUnit.MONTHS.between(start, LocalDate.now());
            int id = AssetEndpoints.investId(state, investment);
            for (int k = 0; k <= months; k++) {
                // the principal of term k: what the redemptions paid out before it began left
                LocalDate begin = start.plusMonths(k);
                double left = amount;
                for (JsonObject redemption : state.redemptions) {
                    if (redemption.get("investId").getAsInt() == id && status(redemption) == PAID
                            && !day(redemption, "paymentTime").isAfter(begin)) {
                        left -= redemption.get("redemptionAmount").getAsDouble();
                    }
                }
                principal = left;
                rate = rate(first, step, max, k);
                if (k < months) {
                    double earned = AssetEndpoints.round(left * rate / 100 / 12);
                    income += earned;
                    Map<String, Object> term = new HashMap<>();
                    term.put("currentEndDate", begin.plusMonths(1).toString());
                    term.put("currentInterestRate", rate);
                    term.put("spaymentInterest", earned);
                    term.put("principalAmount", left);
                    terms.add(0, term);
                }
            }
            nextRate = rate(first, step, max, months + 1);
            for (JsonObject redemption : state.redemptions) {
                if (redemption.get("investId").getAsInt() == id) {
                    int status = status(redemption);
                    withdrawnIncome += status == PAID ? redemption.get("redemptionIncome").getAsDouble() : 0;
                    pending += status == APPLIED ? redemption.get("redemptionAmount").getAsDouble() : 0;
                }
            }
        }

        double unwithdrawn() {
            return AssetEndpoints.round(income - withdrawnIncome);
        }

        double nextTermIncome() {
            return AssetEndpoints.round(principal * rate / 100 / 12);
        }

        double upperLimit() {
            return AssetEndpoints.round(principal - pending);
        }
    }

    private static Yyy yyy(State state, String phone, int investId) throws ExchangeServer.Refusal {
        JsonObject investment = AssetEndpoints.investment(state, phone, investId);
        if (!isYyy(state, investment)) {
            throw new ExchangeServer.Refusal("该投资不是月月盈");
        }
        return new Yyy(state, investment);
    }

    /** What is left of an ordinary investment: [principal, interest] paid and still to come. */
    private static double[] left(State state, JsonObject investment) {
        double[] sums = new double[4];
        for (AssetEndpoints.Period period : AssetEndpoints.plan(state, investment)) {
            sums[period.paid ? 0 : 2] += period.principal;
            sums[period.paid ? 1 : 3] += period.interest;
        }
        return sums;
    }

    private static boolean within(double value, String start, String end) {
        return value > Double.parseDouble(start) && (end == null || end.isEmpty() || value <= Double.parseDouble(end));
    }

    private static JsonObject transferring(State state, int investId) {
        for (JsonObject transfer : state.transfers) {
            if (transfer.has("investId") && transfer.get("investId").getAsInt() == investId
                    && transfer.get("status").getAsInt() == TRANSFERRING) {
                return transfer;
            }
        }
        return null;
    }

    private static JsonObject transfer(String phone, JsonObject investment, JsonObject loan, int investId) {
        JsonObject transfer = new JsonObject();
        transfer.addProperty("phone", phone);
        transfer.addProperty("investId", investId);
        transfer.addProperty("loanId", loan.get("loanId").getAsInt());
        transfer.addProperty("investMoney", investment.get("amount").getAsDouble());
        transfer.addProperty("investDate", investment.get("time").getAsString().substring(0, 10));
        transfer.addProperty("time", now());
        transfer.addProperty("status", TRANSFERRING);
        return transfer;
    }

    static void register(ExchangeServer server) {
        final State state = server.state;

        // my investments: the totals, and one page of those in progress (status 0) or repaid (1)
        server.route("invest/myInvestPageList", request -> {
            String phone = request.user().phoneNumber;
            boolean repaid = "1".equals(request.get("status"));
            // the filter's code 7 (微优选) names the loans of applyType 26
            String types = request.get("firstLoanType") == null ? null : ("," + request.get("firstLoanType") + ",").replace(",7,", ",26,"), label = request.get("itemLabel");
            double total = 0, income = 0, principalLeft = 0, interestLeft = 0, settled = 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject investment : state.investments) {
                JsonObject loan = AssetEndpoints.loan(state, investment.get("loanId").getAsInt());
                if (!phone.equals(investment.get("phone").getAsString()) || investment.has("yyyId") || loan == null) {
                    continue;
                }
                int id = AssetEndpoints.investId(state, investment);
                double amount = investment.get("amount").getAsDouble();
                boolean yyy = isYyy(state, investment);
                Yyy monthly = yyy ? new Yyy(state, investment) : null;
                double[] sums = left(state, investment);
                List<AssetEndpoints.Period> plan = AssetEndpoints.plan(state, investment);
                LocalDate end = plan.isEmpty() ? day(investment, "time") : plan.get(plan.size() - 1).date;
                double current = yyy ? monthly.principal : sums[2];
                boolean open = current > 0;
                total += amount;
                income += yyy ? monthly.income : sums[1];
                principalLeft += current;
                interestLeft += yyy ? 0 : sums[3];
                settled += open ? 0 : amount;
                int term = loan.get("term").getAsInt();
                double months = loan.get("monthOrDay").getAsInt() == 1 ? term : term / 30.0;
                String investDay = investment.get("time").getAsString().substring(0, 10);
                if (open == repaid
                        || types != null && !types.contains("," + loan.get("applyType").getAsInt() + ",")
                        || label != null && !loan.has("itemLabel")
                        || request.get("billEndDateStart") != null && !within(ChronoUnit.DAYS.between(LocalDate.now(), end) / 30.0,
                                "-1", request.get("billEndDateEnd"))
                        || request.get("investDateStart") != null && (investDay.compareTo(request.get("investDateStart")) < 0
                                || request.get("investDateEnd") != null && !request.get("investDateEnd").isEmpty() && investDay.compareTo(request.get("investDateEnd")) > 0)
                        || request.get("termStart") != null && !within(months, request.get("termStart"), request.get("termEnd"))
                        || request.get("rateStart") != null && !within(loan.get("interestRate").getAsDouble(), request.get("rateStart"), request.get("rateEnd"))) {
                    continue;
                }
                Map<String, Object> row = new HashMap<>();
                row.put("investId", id);
                row.put("loanId", loan.get("loanId").getAsInt());
                row.put("loanName", loan.get("loanName").getAsString());
                row.put("projectNum", loan.get("recordNo").getAsString() + "-" + id);
                row.put("applyType", loan.get("applyType").getAsInt());
                row.put("amountOfInvest", amount);
                row.put("interestRate", loan.get("interestRate").getAsDouble());
                row.put("term", term);
                row.put("monthOrDay", loan.get("monthOrDay").getAsString());
                row.put("repaymentTypeName", loan.get("repaymentTypeName").getAsString());
                row.put("investCreateDate", investment.get("time").getAsString());
                row.put("billEndDay", end.toString());
                // what the plan earns in all (the expected income while open); the monthly plan's so
                // far, and while open with the term it is in
                row.put("income", AssetEndpoints.round(yyy ? monthly.income + (open ? monthly.nextTermIncome() : 0)
                        : sums[1] + sums[3]));
                row.put("currentAssetMoney", current);
                row.put("raiseRatesTicket", investment.has("addRate") ? investment.get("addRate").getAsDouble() : 0);
                row.put("status", open ? 7 : 8);
                // an ordinary investment with principal left and none of it on sale may be put up for transfer
                row.put("deptFlag", !yyy && open && transferring(state, id) == null ? 1 : 0);
                rows.add(0, row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("totalInvestAmount", AssetEndpoints.round(total));
            data.put("leiJiShouYi", AssetEndpoints.round(income));
            data.put("huiKuanZhong", AssetEndpoints.round(principalLeft));
            data.put("daiShouLiXi", AssetEndpoints.round(interestLeft));
            data.put("yiJieQing", AssetEndpoints.round(settled));
            data.put("list", ProductEndpoints.page(rows, request));
            return AccountEndpoints.body(data);
        });

        // a monthly plan's detail
        server.route("invest/monthGainInvestDetail", request -> {
            Yyy yyy = yyy(state, request.user().phoneNumber, request.getInt("investId", 0));
            JsonObject loan = AssetEndpoints.loan(state, yyy.investment.get("loanId").getAsInt());
            boolean highest = yyy.rate >= rule(state, "yyyRateMax");
            Map<String, Object> data = new HashMap<>();
            data.put("investId", AssetEndpoints.investId(state, yyy.investment));
            data.put("loanId", loan.get("loanId").getAsInt());
            data.put("apply_type", YYY);
            data.put("investTime", yyy.investment.get("time").getAsString());
            data.put("investAmount", yyy.amount);
            data.put("principalAmount", yyy.principal);
            data.put("currentInterestRate", yyy.rate);
            data.put("nextInterestRate", yyy.nextRate);
            data.put("currentEndTime", highest ? "" : yyy.start.plusMonths(yyy.months + 1).toString());
            data.put("totalIncomeAmount", AssetEndpoints.round(yyy.income));
            data.put("totalUnwithdrawIncome", yyy.unwithdrawn());
            data.put("nextTermIncome", yyy.nextTermIncome());
            data.put("redempUpperLimit", yyy.upperLimit());
            data.put("haveApplyRedeem", yyy.pending > 0 ? 1 : 0);
            data.put("nextRedeemDate", yyy.start.plusMonths(yyy.months + 1).toString());
            data.put("nextRedeemTerm", yyy.months + 1);
            data.put("termUnit", 12);
            data.put("raiseRatesTicket", yyy.investment.has("addRate") ? yyy.investment.get("addRate").getAsDouble() : 0);
            return AccountEndpoints.body(data);
        });

        // its income, one row a month held, newest first
        server.route("invest/getMonthGainInvestIncomes", request -> AccountEndpoints.body(ProductEndpoints.page(
                yyy(state, request.user().phoneNumber, request.getInt("investId", 0)).terms, request)));

        // the borrowers of the assets its money is matched to; a 金租宝's, the leases seeded for its loan
        server.route("invest/getMonthGainMatchAssetResult", request -> {
            String phone = request.user().phoneNumber;
            JsonObject investment = AssetEndpoints.investment(state, phone, request.getInt("investId", 0));
            JsonObject loan = AssetEndpoints.loan(state, investment.get("loanId").getAsInt());
            List<Object> rows = new ArrayList<>();
            if (loan.get("applyType").getAsInt() == JZB) {
                DetailEndpoints.info(state, loan, "assets").getAsJsonArray().forEach(rows::add);
                return AccountEndpoints.body(ProductEndpoints.page(rows, request));
            }
            int id = AssetEndpoints.investId(state, yyy(state, phone, request.getInt("investId", 0)).investment);
            for (JsonObject asset : state.investments) {
                if (asset.has("yyyId") && asset.get("yyyId").getAsInt() == id) {
                    Map<String, Object> row = new HashMap<>();
                    row.put("realName", asset.get("borrower").getAsString());
                    row.put("idCard", asset.get("idCard").getAsString());
                    rows.add(row);
                }
            }
            return AccountEndpoints.body(ProductEndpoints.page(rows, request));
        });

        // books a redemption of part of the principal, paid out with its share of the income on
        // the next redemption day
        server.route("invest/redeemMonthGain", request -> {
            Yyy yyy = yyy(state, request.user().phoneNumber, request.getInt("investId", 0));
            double amount = request.getDouble("amount", 0);
            if (amount <= 0 || amount != Math.floor(amount)) {
                throw new ExchangeServer.Refusal("请输入整数的赎回金额");
            }
            if (amount > yyy.upperLimit()) {
                throw new ExchangeServer.Refusal("赎回金额不能超过可赎回金额" + yyy.upperLimit() + "元");
            }
            JsonObject redemption = new JsonObject();
            redemption.addProperty("id", state.redemptions.size() + 1);
            redemption.addProperty("investId", AssetEndpoints.investId(state, yyy.investment));
            redemption.addProperty("applyTime", now());
            redemption.addProperty("redemptionAmount", amount);
            redemption.addProperty("redemptionIncome", AssetEndpoints.round((yyy.unwithdrawn() + yyy.nextTermIncome()) / yyy.principal * amount));
            redemption.addProperty("paymentTime", yyy.start.plusMonths(yyy.months + 1).toString());
            redemption.addProperty("status", APPLIED);
            state.redemptions.add(redemption);
            Map<String, Object> reply = new HashMap<>();
            reply.put("message", "预约赎回成功");
            return reply;
        });

        // its redemptions, newest first
        server.route("invest/getMonthGainInvestRedemptionList", request -> {
            String phone = request.user().phoneNumber;
            int id = AssetEndpoints.investId(state, yyy(state, phone, request.getInt("investId", 0)).investment);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject redemption : state.redemptions) {
                if (redemption.get("investId").getAsInt() == id) {
                    Map<String, Object> row = new HashMap<>();
                    for (String field : new String[]{"id", "applyTime", "redemptionAmount", "redemptionIncome", "paymentTime"}) {
                        row.put(field, redemption.get(field));
                    }
                    row.put("status", status(redemption));
                    rows.add(0, row);
                }
            }
            return AccountEndpoints.body(ProductEndpoints.page(rows, request));
        });

        // cancels an applied redemption; the answer carries the new redeemable amount
        server.route("invest/monthlyLoanRedeemCancel", request -> {
            String phone = request.user().phoneNumber;
            int id = request.getInt("redemptionId", 0);
            if (id < 1 || id > state.redemptions.size()) {
                throw new ExchangeServer.Refusal("赎回记录不存在");
            }
            JsonObject redemption = state.redemptions.get(id - 1);
            Yyy yyy = yyy(state, phone, redemption.get("investId").getAsInt());
            if (status(redemption) != APPLIED) {
                throw new ExchangeServer.Refusal("该赎回已无法撤销");
            }
            redemption.addProperty("status", CANCELLED);
            Map<String, Object> data = new HashMap<>();
            data.put("redempUpperLimit", AssetEndpoints.round(yyy.upperLimit() + redemption.get("redemptionAmount").getAsDouble()));
            return AccountEndpoints.body(data);
        });

        // the assets a monthly plan's money is matched to
        server.route("invest/getYYYInvestListForAsset", request -> {
            Yyy yyy = yyy(state, request.user().phoneNumber, request.getInt("investId", 0));
            int id = AssetEndpoints.investId(state, yyy.investment);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject asset : state.investments) {
                if (!asset.has("yyyId") || asset.get("yyyId").getAsInt() != id) {
                    continue;
                }
                JsonObject loan = AssetEndpoints.loan(state, asset.get("loanId").getAsInt());
                int assetId = AssetEndpoints.investId(state, asset);
                double[] sums = left(state, asset);
                boolean moving = transferring(state, assetId) != null;
                Map<String, Object> row = new HashMap<>();
                row.put("resultId", assetId);
                row.put("loanId", loan.get("loanId").getAsInt());
                row.put("loanPurposeDesc", loan.get("loanName").getAsString());
                row.put("investAmount", asset.get("amount").getAsInt());
                row.put("investTime", asset.get("time").getAsString());
                row.put("interestRate", loan.get("interestRate").getAsDouble());
                row.put("term", loan.get("term").getAsString());
                row.put("repaymentMonth", loan.get("term").getAsString());
                row.put("monthOrDay", loan.get("monthOrDay").getAsString());
                row.put("preIncome", AssetEndpoints.round(sums[1] + sums[3]));
                // the platform's subsidy that lifts the asset's rate to the plan's, over its term
                row.put("tieXi", String.format(Locale.US, "%.2f", Math.max(0, yyy.rate - loan.get("interestRate").getAsDouble())
                        * asset.get("amount").getAsDouble() / 100 * AssetEndpoints.years(loan)));
                row.put("assetStatus", moving ? 2 : 1);
                row.put("assetStatusName", moving ? "转让中" : sums[2] > 0 ? "持有中" : "已结清");
                // 1 may be redeemed, 2 is being redeemed (put up for transfer)
                row.put("assetRedemptionStatus", moving ? 2 : sums[2] > 0 ? 1 : 0);
                rows.add(row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("currentInterestRate", yyy.rate);
            data.put("currentAssetMoney", yyy.principal);
            data.put("total", rows.size());
            data.put("data", ProductEndpoints.page(rows, request));
            return AccountEndpoints.body(data);
        });

        // puts one asset of a monthly plan up for transfer
        server.route("invest/saveApplyWZRLoanForYYY", request -> {
            String phone = request.user().phoneNumber;
            int id = AssetEndpoints.investId(state, yyy(state, phone, request.getInt("investId", 0)).investment);
            JsonObject asset = AssetEndpoints.investment(state, phone, request.getInt("resultId", 0));
            int assetId = AssetEndpoints.investId(state, asset);
            if (!asset.has("yyyId") || asset.get("yyyId").getAsInt() != id
                    || asset.get("loanId").getAsInt() != request.getInt("loanId", 0)) {
                throw new ExchangeServer.Refusal("该资产不属于此投资");
            }
            double[] sums = left(state, asset);
            if (transferring(state, assetId) != null || sums[2] <= 0) {
                throw new ExchangeServer.Refusal("该资产不可转让");
            }
            JsonObject transfer = transfer(phone, asset, AssetEndpoints.loan(state, asset.get("loanId").getAsInt()), assetId);
            transfer.addProperty("transferMoney", AssetEndpoints.round(sums[2]));
            transfer.addProperty("saleType", 1);
            transfer.addProperty("saleMoney", 0);
            transfer.addProperty("fee", 0);
            transfer.addProperty("raiseDay", 3);
            state.transfers.add(transfer);
            Map<String, Object> reply = new HashMap<>();
            reply.put("message", "转让申请已提交");
            return reply;
        });

        // the user's transfers by flag; the failed list is paged
        ExchangeServer.Endpoint transfers = request -> {
            String phone = request.user().phoneNumber;
            int flag = request.getInt("flag", TRANSFERRING);
            List<Map<String, Object>> rows = new ArrayList<>();
            double received = 0, sold = 0;
            for (JsonObject transfer : state.transfers) {
                if (!phone.equals(transfer.get("phone").getAsString())) {
                    continue;
                }
                int status = transfer.get("status").getAsInt();
                if (status == COMPLETED) {
                    double sale = transfer.get("saleMoney").getAsDouble();
                    received += transfer.get("transferMoney").getAsDouble() + (transfer.get("saleType").getAsInt() == 2 ? sale : -sale)
                            - transfer.get("fee").getAsDouble();
                    sold += transfer.get("transferMoney").getAsDouble();
                }
                if (status != flag) {
                    continue;
                }
                JsonObject loan = AssetEndpoints.loan(state, transfer.get("loanId").getAsInt());
                Map<String, Object> row = new HashMap<>();
                row.put("loanId", loan.get("loanId").getAsString());
                row.put("loanPurposeDesc", loan.get("loanName").getAsString());
                row.put("interestRate", loan.get("interestRate").getAsString());
                row.put("repaymentMonth", loan.get("term").getAsString());
                row.put("debtorFlag", status == TRANSFERRING ? 1 : status == COMPLETED ? 2 : 3);
                row.put("transMoney", String.format(Locale.US, "%.2f", transfer.get("transferMoney").getAsDouble()));
                row.put("transDate", transfer.get("time").getAsString().substring(0, 10));
                row.put("investMoney", String.format(Locale.US, "%.2f", transfer.get("investMoney").getAsDouble()));
                row.put("investDate", transfer.get("investDate").getAsString());
                rows.add(0, row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("dataTotal", rows.size());
            data.put("totalIncome", (int) Math.round(received));
            data.put("investAmountTotal", (int) Math.round(sold));
            data.put("recordList", request.get("pageIndex") == null ? rows : ProductEndpoints.page(rows, request));
            return AccountEndpoints.body(data);
        };
        server.route("user/income/getDebtSellPageList", transfers);
        server.route("invest/getDebtSellPageList", transfers);

        // what an investment's transfer starts from: its plan so far, the fee rate and least fee
        server.route("applyLoan/getApplyWZRLoanData", request -> {
            JsonObject investment = AssetEndpoints.investment(state, request.user().phoneNumber, request.getInt("investId", 0));
            JsonObject loan = AssetEndpoints.loan(state, investment.get("loanId").getAsInt());
            List<AssetEndpoints.Period> plan = AssetEndpoints.plan(state, investment);
            double[] sums = left(state, investment);
            LocalDate start = day(investment, "time"), end = plan.get(plan.size() - 1).date;
            Map<String, Object> debtor = new HashMap<>();
            debtor.put("loanPurposeDesc", loan.get("loanName").getAsString());
            debtor.put("interestRate", loan.get("interestRate").getAsString());
            debtor.put("repaymentMonth", loan.get("term").getAsString());
            debtor.put("amountOfInvest", investment.get("amount").getAsDouble());
            debtor.put("billStartDay", start.toString());
            debtor.put("billEndDay", end.toString());
            debtor.put("deadlinedays", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end)));
            debtor.put("ytdays", Math.max(1, ChronoUnit.DAYS.between(start, LocalDate.now())));
            debtor.put("spayment_total", AssetEndpoints.round(sums[1]));
            debtor.put("sypayment", AssetEndpoints.round(sums[3]));
            debtor.put("shengyubj", AssetEndpoints.round(sums[2]));
            Map<String, Object> data = new HashMap<>();
            data.put("debtorView", debtor);
            data.put("shouxufei", rule(state, "transferFeeRate"));
            data.put("lowestfei", (int) rule(state, "transferLeastFee"));
            return AccountEndpoints.body(data);
        });

        // puts an investment up for transfer: whole hundreds up to what is left of its principal, a
        // discount up to the share of the income received or a premium up to that of the income to
        // come, and the fee (the rate of the amount, at least the least fee)
        server.route("applyLoan/saveApplyWZRLoan", request -> {
            String phone = request.user().phoneNumber;
            int id = request.getInt("investId", 0);
            JsonObject investment = AssetEndpoints.investment(state, phone, id);
            JsonObject loan = AssetEndpoints.loan(state, investment.get("loanId").getAsInt());
            if (isYyy(state, investment) || investment.has("yyyId") || loan.get("loanId").getAsInt() != request.getInt("loanId", 0)) {
                throw new ExchangeServer.Refusal("该投资不可转让");
            }
            if (transferring(state, id) != null) {
                throw new ExchangeServer.Refusal("该投资正在转让中");
            }
            double[] sums = left(state, investment);
            int amount = request.getInt("transferMoney", 0), days = request.getInt("raiseDay", 0), saleType = request.getInt("saleType", 0);
            double sale = request.getDouble("saleMoney", -1);
            if (amount < 100 || amount % 100 != 0 || amount > (int) sums[2] / 100 * 100) {
                throw new ExchangeServer.Refusal("转让金额100元起，以100元整倍数递增，且不能大于可转让金额");
            }
            if (days < 1 || days > rule(state, "transferMaxDays")) {
                throw new ExchangeServer.Refusal("集资天数不正确");
            }
            double cap = saleType == 1 ? amount / investment.get("amount").getAsDouble() * sums[1]
                    : saleType == 2 ? amount / sums[2] * sums[3] : -1;
            if (sale < 0 || sale > AssetEndpoints.round(cap) + 0.001) {
                throw new ExchangeServer.Refusal(saleType == 2 ? "溢价金额不能大于未收收益" : "折价金额不能大于已收收益");
            }
            JsonObject transfer = transfer(phone, investment, loan, id);
            transfer.addProperty("transferMoney", amount);
            transfer.addProperty("saleType", saleType);
            transfer.addProperty("saleMoney", sale);
            transfer.addProperty("fee", Math.max(AssetEndpoints.round(amount * rule(state, "transferFeeRate") / 100), rule(state, "transferLeastFee")));
            transfer.addProperty("raiseDay", days);
            state.transfers.add(transfer);
            Map<String, Object> reply = new HashMap<>();
            reply.put("message", "转让申请已发布");
            Map<String, Object> data = new HashMap<>();
            data.put("loanId", loan.get("loanId").getAsInt());
            reply.put("data", data);
            return reply;
        });
    }
}
