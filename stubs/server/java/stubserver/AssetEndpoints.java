/*
 * Stand-in API server: assets, income, transactions and the repayment calendar. Each investment's
 * repayment plan is computed from its loan (term, rate, repayment type) and the day it was made;
 * a period on or before today has been paid. The asset totals, the income by month, an
 * investment's income detail and the calendar are read from those plans, the user's money fields,
 * the coupons and the fund records.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

class AssetEndpoints {

    /** One period of an investment's repayment plan. */
    static class Period {
        JsonObject investment;
        JsonObject loan;
        int investId;
        int number;
        LocalDate date;
        double principal;
        double interest;
        boolean paid;
    }

    /** Reads the "assets" seed: the investments and fund records. */
    static void load(State state, JsonObject seed) {
        for (JsonElement investment : seed.getAsJsonArray("investments")) {
            state.investments.add(investment.getAsJsonObject());
        }
        for (JsonElement record : seed.getAsJsonArray("records")) {
            state.records.add(record.getAsJsonObject());
        }
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** An investment's id: its place in the list, from 1. */
    static int investId(State state, JsonObject investment) {
        return state.investments.indexOf(investment) + 1;
    }

    static JsonObject loan(State state, int loanId) {
        for (JsonObject loan : state.loans) {
            if (loan.get("loanId").getAsInt() == loanId) {
                return loan;
            }
        }
        return null;
    }

    /** The user's investment with this id, or the refusal the app shows. */
    static JsonObject investment(State state, String phone, int investId) throws ExchangeServer.Refusal {
        if (investId >= 1 && investId <= state.investments.size()) {
            JsonObject investment = state.investments.get(investId - 1);
            if (phone.equals(investment.get("phone").getAsString())) {
                return investment;
            }
        }
        throw new ExchangeServer.Refusal("投资记录不存在");
    }

    /**
     * The repayment plan: the loan's schedule from the day of the investment (see schedule). A
     * monthly plan (月月盈) has no end: it pays back its redemptions not cancelled, each on its
     * payment day.
     */
    static List<Period> plan(State state, JsonObject investment) {
        List<Period> periods = new ArrayList<>();
        JsonObject loan = loan(state, investment.get("loanId").getAsInt());
        if (loan == null) {
            return periods;
        }
        if (loan.get("applyType").getAsInt() == MyInvestEndpoints.YYY) {
            int id = investId(state, investment);
            for (JsonObject redemption : state.redemptions) {
                int status = MyInvestEndpoints.status(redemption);
                if (redemption.get("investId").getAsInt() == id && status != MyInvestEndpoints.CANCELLED) {
                    Period period = new Period();
                    period.investment = investment;
                    period.loan = loan;
                    period.investId = id;
                    period.number = periods.size() + 1;
                    period.date = LocalDate.parse(redemption.get("paymentTime").getAsString().substring(0, 10));
                    period.principal = redemption.get("redemptionAmount").getAsDouble();
                    period.interest = redemption.get("redemptionIncome").getAsDouble();
                    period.paid = status == MyInvestEndpoints.PAID;
                    periods.add(period);
                }
            }
            return periods;
        }
        for (Period period : schedule(loan, investment.get("amount").getAsDouble(),
                LocalDate.parse(investment.get("time").getAsString().substring(0, 10)))) {
            period.investment = investment;
            period.investId = investId(state, investment);
            period.paid = !period.date.isAfter(LocalDate.now());
            periods.add(period);
        }
        return periods;
    }

    /** The loan's term in years: months over 12, days over a 360-day year. */
    static double years(JsonObject loan) {
        return loan.get("term").getAsDouble() / (loan.get("monthOrDay").getAsInt() == 1 ? 12 : 360);
    }

    /**
     * Repaying an amount lent on the loan from a start day, by its repayment type (the codes
     * FormatUtils.repaymentTypeName names): 1002 and 1024 equal monthly instalments, 1001 equal
     * principal and equal interest monthly, 1004 the interest monthly and 1018 quarterly with the
     * principal at the end, any other (1003, 1011) all at the end. A term in days is paid at its
     * end, its interest over a 360-day year.
     */
    static List<Period> schedule(JsonObject loan, double amount, LocalDate start) {
        List<Period> periods = new ArrayList<>();
        double yearRate = loan.get("interestRate").getAsDouble() / 100;
        int term = loan.get("term").getAsInt();
        boolean months = loan.get("monthOrDay").getAsInt() == 1;
        String type = loan.get("repaymentType").getAsString();
        boolean annuity = "1002".equals(type) || "1024".equals(type);
        int step = !months ? term : annuity || "1001".equals(type) || "1004".equals(type) ? 1 : "1018".equals(type) ? 3 : term;
        double rate = yearRate / 12;
        double instalment = amount * rate * Math.pow(1 + rate, term) / (Math.pow(1 + rate, term) - 1);
        double left = amount;
        for (int end = Math.min(step, term), from = 0; from < term; from = end, end = Math.min(end + step, term)) {
            Period period = new Period();
            period.loan = loan;
            period.number = periods.size() + 1;
            period.date = months ? start.plusMonths(end) : start.plusDays(term);
            period.interest = round(annuity && months ? left * rate : amount * yearRate * (months ? (end - from) / 12.0 : years(loan)));
            period.principal = end == term ? round(left) : annuity ? round(instalment - period.interest)
                    : "1001".equals(type) ? round(amount / term) : 0;
            left -= period.principal;
            periods.add(period);
        }
        return periods;
    }

    /** Every period of the user's investments, by date. */
    static List<Period> plans(State state, String phone) {
        List<Period> periods = new ArrayList<>();
        for (JsonObject investment : state.investments) {
            // the assets a monthly plan's money is matched to are counted in the plan
            if (phone.equals(investment.get("phone").getAsString()) && !investment.has("yyyId")) {
                periods.addAll(plan(state, investment));
            }
        }
        periods.sort(Comparator.comparing(period -> period.date));
        return periods;
    }

    /** One investment's plan as the income pages read it; the date and status fields are named per page. */
    static Map<String, Object> incomePlan(State state, JsonObject investment, String dateField, String statusField) {
        List<Map<String, Object>> rows = new ArrayList<>();
        double paid = 0, waiting = 0;
        for (Period period : plan(state, investment)) {
            Map<String, Object> row = new HashMap<>();
            row.put(dateField, period.date.toString());
            row.put("paymentAmount", period.principal);
            row.put("paymentInterest", period.interest);
            row.put("paymentTotal", round(period.principal + period.interest));
            row.put("spaymentAmount", period.paid ? period.principal : 0);
            row.put("spaymentInterest", period.paid ? period.interest : 0);
            row.put("spaymentTotal", period.paid ? round(period.principal + period.interest) : 0);
            row.put(statusField, period.paid ? "已回款" : "待回款");
            rows.add(row);
            paid += period.paid ? period.principal + period.interest : 0;
            waiting += period.paid ? 0 : period.principal + period.interest;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("spaymentTotal", money(paid));
        data.put("paymentTotal", money(waiting));
        data.put("recordList", rows);
        return AccountEndpoints.body(data);
    }

    /**
     * Sets the user's money still to come back and the total assets it makes with the balance; a
     * monthly plan's principal stays in them until a redemption is booked.
     */
    static void refresh(State state, State.User user) {
        double waiting = 0;
        for (Period period : plans(state, user.phoneNumber)) {
            waiting += period.paid ? 0 : period.principal + period.interest;
        }
        for (JsonObject investment : state.investments) {
            if (user.phoneNumber.equals(investment.get("phone").getAsString()) && !investment.has("yyyId")
                    && MyInvestEndpoints.isYyy(state, investment)) {
                waiting += new MyInvestEndpoints.Yyy(state, investment).upperLimit();
            }
        }
        user.waitAccount = round(waiting);
        user.myMoney = round(user.availableFunds + user.freezingFunds + user.waitAccount);
    }

    private static double sum(List<JsonObject> items, String phone, String field, String kind, String status) {
        double total = 0;
        for (JsonObject item : items) {
            if (phone.equals(item.get("phone").getAsString()) && kind.equals(item.get(field).getAsString())
                    && (status == null || status.equals(item.get("status").getAsString()))) {
                total += item.has("number") ? item.get("number").getAsInt() * item.get("amount").getAsDouble()
                        : item.has("rightsSize") ? item.get("rightsSize").getAsDouble() : item.get("amount").getAsDouble();
            }
        }
        return round(total);
    }

    private static int count(List<JsonObject> coupons, String phone, String kind) {
        int count = 0;
        for (JsonObject coupon : coupons) {
            if (phone.equals(coupon.get("phone").getAsString()) && kind.equals(coupon.get("kind").getAsString())
                    && RewardEndpoints.USED.equals(coupon.get("status").getAsString())) {
                count += coupon.has("number") ? coupon.get("number").getAsInt() : 1;
            }
        }
        return count;
    }

    static void register(ExchangeServer server) {
        final State state = server.state;

        server.route("app/user/queryAssetTotal", request -> {
            State.User user = request.user();
            String phone = user.phoneNumber;
            refresh(state, user);
            Map<String, Object> data = new HashMap<>();
            data.put("myMoney", user.myMoney);
            data.put("availableFunds", user.availableFunds);
            data.put("freezingFunds", user.freezingFunds);
            data.put("waitAccount", user.waitAccount);
            double paidPrincipal = 0, paidInterest = 0, waitInterest = 0, monthIncome = 0, yearIncome = 0, monthDue = 0;
            LocalDate today = LocalDate.now();
            for (Period period : plans(state, phone)) {
                if (period.paid) {
                    paidPrincipal += period.principal;
                    paidInterest += period.interest;
                } else {
                    waitInterest += period.interest;
                }
                if (period.date.getYear() == today.getYear()) {
                    yearIncome += period.interest;
                    if (period.date.getMonth() == today.getMonth()) {
                        monthIncome += period.interest;
                        monthDue += period.principal + period.interest;
                    }
                }
            }
            data.put("prepareInterest", round(waitInterest));
            data.put("totalIncome", round(paidInterest));
            data.put("currentMonthIncome", round(monthIncome));
            data.put("currenYearIncome", round(yearIncome));
            data.put("monthTotal", round(monthDue));
            data.put("totalInvestAmount", sum(state.investments.stream().filter(investment -> !investment.has("yyyId"))
                    .collect(Collectors.toList()), phone, "phone", phone, null));
            data.put("finishInvestAmount", round(paidPrincipal));
            data.put("paymentAmount", round(paidPrincipal + paidInterest));
            data.put("totalMoney", round(sum(state.coupons, phone, "kind", "redBag", RewardEndpoints.USED)
                    + sum(state.coupons, phone, "kind", "voucher", RewardEndpoints.USED)));
            data.put("redBagNum", count(state.coupons, phone, "redBag"));
            data.put("redBagTotal", sum(state.coupons, phone, "kind", "redBag", RewardEndpoints.USED));
            data.put("couponsNum", count(state.coupons, phone, "voucher"));
            data.put("couponsTotal", (int) sum(state.coupons, phone, "kind", "voucher", RewardEndpoints.USED));
            data.put("interTicketNum", count(state.coupons, phone, "addRate"));
            double addRateIncome = 0;
            for (JsonObject investment : state.investments) {
                if (phone.equals(investment.get("phone").getAsString()) && investment.has("addRate")) {
                    JsonObject loan = loan(state, investment.get("loanId").getAsInt());
                    addRateIncome += investment.get("amount").getAsDouble() * investment.get("addRate").getAsDouble() / 100 * years(loan);
                }
            }
            data.put("interTicketMoney", round(addRateIncome));
            data.put("txNum", count(state.coupons, phone, "withdrawal"));
            data.put("txTotal", (int) sum(state.coupons, phone, "kind", "withdrawal", RewardEndpoints.USED));
            // a withdrawal still in progress (its amount frozen after it) is counted in the frozen money, not here
            double withdrawn = 0;
            for (JsonObject record : state.records) {
                if (phone.equals(record.get("phone").getAsString()) && "withdraw".equals(record.get("type").getAsString())
                        && record.get("accountBalance").getAsDouble() - record.get("availableFunds").getAsDouble() < record.get("amount").getAsDouble()) {
                    withdrawn += record.get("amount").getAsDouble();
                }
            }
            withdrawn = round(withdrawn);
            double recharged = sum(state.records, phone, "type", "recharge", null);
            data.put("withdrawAmount", withdrawn);
            data.put("rechargeAmount", recharged);
            // what the user has earned on the platform: assets and withdrawals less recharges
            data.put("balance", round(user.myMoney + withdrawn - recharged));
            return AccountEndpoints.body(data);
        });

        // received interest by month, newest first
        server.route("user/income/getMyIncomePageList", request -> {
            String phone = request.user().phoneNumber;
            TreeMap<String, Double> months = new TreeMap<>(Comparator.reverseOrder());
            double total = 0, month = 0, year = 0;
            LocalDate today = LocalDate.now();
            for (Period period : plans(state, phone)) {
                if (period.paid) {
                    months.merge(period.date.toString().substring(0, 7), period.interest, Double::sum);
                    total += period.interest;
                }
                if (period.date.getYear() == today.getYear()) {
                    year += period.interest;
                    month += period.date.getMonth() == today.getMonth() ? period.interest : 0;
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, Double> entry : months.entrySet()) {
                Map<String, Object> row = new HashMap<>();
                row.put("year", entry.getKey().substring(0, 4));
                row.put("month", entry.getKey().substring(5));
                row.put("income", money(entry.getValue()));
                row.put("incomeDate", entry.getKey());
                rows.add(row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("investAmountTotal", sum(state.investments, phone, "phone", phone, null));
            data.put("totalIncome", round(total));
            data.put("currentMonthIncome", round(month));
            data.put("currenYearIncome", round(year));
            data.put("dataTotal", rows.size());
            data.put("recordList", ProductEndpoints.page(rows, request));
            return AccountEndpoints.body(data);
        });

        // the repayments received in one month (yearMonth yyyy-MM)
        server.route("user/income/getMyIncomeDetail", request -> {
            String phone = request.user().phoneNumber;
            String yearMonth = request.require("yearMonth");
            List<Map<String, Object>> rows = new ArrayList<>();
            double income = 0;
            for (Period period : plans(state, phone)) {
                if (period.paid && period.date.toString().startsWith(yearMonth + "-")) {
                    Map<String, Object> row = new HashMap<>();
                    row.put("loanPurposeDesc", period.loan.get("loanName").getAsString());
                    row.put("investAmount", money(period.investment.get("amount").getAsDouble()));
                    row.put("interestRate", period.loan.get("interestRate").getAsString());
                    row.put("monthOrDay", period.loan.get("monthOrDay").getAsInt());
                    row.put("repaymentMonth", period.loan.get("term").getAsInt());
                    row.put("raiseRatesTicket", period.investment.has("addRate") ? period.investment.get("addRate").getAsDouble() : 0);
                    row.put("spaymentInterest", money(period.interest));
                    row.put("spaymentDate", period.date.toString());
                    rows.add(row);
                    income += period.interest;
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("dataTotal", rows.size());
            data.put("currentMonthIncome", money(income));
            data.put("recordList", ProductEndpoints.page(rows, request));
            return AccountEndpoints.body(data);
        });

        // an investment's plan; a sub-investment's (wyxLoanSubId) when one is given
        server.route("user/income/getIncomeDetail", request -> {
            String phone = request.user().phoneNumber;
            int sub = request.getInt("wyxLoanSubId", -1);
            JsonObject investment = investment(state, phone, sub > 0 ? sub : request.getInt("investmentId", 0));
            return incomePlan(state, investment, "paymentDate", "incomeStatusName");
        });

        // the monthly plan's income records of one investment (resultId)
        server.route("invest/getMonthGainInvestIncomesForAsset", request -> {
            JsonObject investment = investment(state, request.user().phoneNumber, request.getInt("resultId", 0));
            return incomePlan(state, investment, "paymentTime", "incomeStatus");
        });

        // the user's investments in one loan, each a sub-investment with its own plan
        server.route("invest/myWyxInvestPageList", request -> {
            State.User user = request.user();
            int loanId = request.getInt("loanId", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject investment : state.investments) {
                JsonObject loan = loan(state, loanId);
                if (loan == null || investment.get("loanId").getAsInt() != loanId
                        || !user.phoneNumber.equals(investment.get("phone").getAsString())) {
                    continue;
                }
                double income = 0;
                boolean open = false;
                for (Period period : plan(state, investment)) {
                    income += period.interest; // the plan's in all: expected while open
                    open |= !period.paid;
                }
                Map<String, Object> row = new HashMap<>();
                row.put("investId", investId(state, investment));
                row.put("wyxLoanSubId", investId(state, investment));
                row.put("loanId", loanId);
                row.put("loanName", loan.get("loanName").getAsString());
                row.put("projectNum", loan.get("recordNo").getAsString() + "-" + investId(state, investment));
                row.put("applyType", loan.get("applyType").getAsInt());
                row.put("amountOfInvest", investment.get("amount").getAsDouble());
                row.put("interestRate", loan.get("interestRate").getAsDouble());
                row.put("term", loan.get("term").getAsInt());
                row.put("monthOrDay", loan.get("monthOrDay").getAsString());
                row.put("investCreateDate", investment.get("time").getAsString());
                row.put("billEndDay", loan.get("billEndDay").getAsString());
                row.put("income", round(income));
                row.put("status", open ? 7 : 8);
                rows.add(row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("list", ProductEndpoints.page(rows, request));
            return AccountEndpoints.body(data);
        });

        // fund records, newest first; queryType 1 keeps the recharges
        server.route("app/user/getAccountLogs", request -> {
            String phone = request.user().phoneNumber;
            boolean recharges = "1".equals(request.get("queryType"));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = state.records.size() - 1; i >= 0; i--) {
                JsonObject record = state.records.get(i);
                String type = record.get("type").getAsString();
                if (!phone.equals(record.get("phone").getAsString()) || recharges && !"recharge".equals(type)) {
                    continue;
                }
                Map<String, Object> row = new HashMap<>();
                row.put("status", "recharge".equals(type) || "income".equals(type) ? "yes" : "no");
                row.put("total", record.get("amount").getAsDouble());
                row.put("accountBalance", record.get("accountBalance").getAsDouble());
                row.put("availableFound", record.get("availableFunds").getAsDouble());
                try {
                    row.put("addtime", format.parse(record.get("time").getAsString()).getTime());
                } catch (ParseException e) {
                    throw new IllegalStateException(e);
                }
                row.put("remark", record.get("remark").getAsString());
                rows.add(row);
            }
            rows.sort(Comparator.comparing(row -> -(Long) row.get("addtime")));
            Map<String, Object> data = new HashMap<>();
            data.put("dealRecordList", ProductEndpoints.page(rows, request));
            return AccountEndpoints.body(data);
        });

        // the calendar: this month and the next two, each with its days of repayments
        server.route("user/income/getPaymentCalendarList", request -> {
            List<Period> periods = plans(state, request.user().phoneNumber);
            List<Map<String, Object>> months = new ArrayList<>();
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            for (int m = 0; m < 3; m++) {
                String month = first.plusMonths(m).toString().substring(0, 7);
                double principal = 0, interest = 0;
                Map<String, double[]> days = new LinkedHashMap<>();
                for (Period period : periods) {
                    if (period.date.toString().startsWith(month + "-")) {
                        principal += period.principal;
                        interest += period.interest;
                        double[] day = days.computeIfAbsent(period.date.toString(), key -> new double[2]);
                        day[0]++;
                        day[1] += period.principal + period.interest;
                    }
                }
                List<Map<String, Object>> records = new ArrayList<>();
                for (Map.Entry<String, double[]> day : days.entrySet()) {
                    Map<String, Object> record = new HashMap<>();
                    record.put("repaymentDay", day.getKey());
                    record.put("number", (int) day.getValue()[0]);
                    record.put("totalMoney", money(day.getValue()[1]));
                    records.add(record);
                }
                Map<String, Object> entry = new HashMap<>();
                entry.put("repaymentDay", month);
                entry.put("paymentAmount", round(principal));
                entry.put("paymentInterest", round(interest));
                entry.put("totalMoney", round(principal + interest));
                entry.put("recordList", records);
                months.add(entry);
            }
            return AccountEndpoints.body(months);
        });

        // the repayments between two days, each day's in date order
        server.route("user/income/getPaymentCalendarByMonth", request -> {
            LocalDate start, end;
            try {
                start = LocalDate.parse(request.require("queryDateStart"));
                end = LocalDate.parse(request.require("queryDateEnd"));
            } catch (DateTimeParseException e) {
                throw new ExchangeServer.Refusal("日期格式不正确");
            }
            if (start.isAfter(end)) {
                throw new ExchangeServer.Refusal("开始日期不能晚于结束日期");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            double principal = 0, interest = 0;
            int principalCount = 0;
            for (Period period : plans(state, request.user().phoneNumber)) {
                if (period.date.isBefore(start) || period.date.isAfter(end)) {
                    continue;
                }
                Map<String, Object> row = new HashMap<>();
                row.put("type", period.principal > 0 ? "本金+利息" : "利息");
                row.put("loanId", period.loan.get("loanId").getAsString());
                row.put("applyType", period.loan.get("applyType").getAsInt());
                row.put("loanPurposeDesc", period.loan.get("loanName").getAsString());
                row.put("investmentId", String.valueOf(period.investId));
                row.put("repaymentDay", period.date.toString());
                row.put("waitBackMoney", round(period.principal + period.interest));
                rows.add(row);
                principal += period.principal;
                interest += period.interest;
                principalCount += period.principal > 0 ? 1 : 0;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("dataTotal", rows.size());
            data.put("totalNum", rows.size());
            data.put("interestNum", rows.size());
            data.put("amountNum", principalCount);
            data.put("amountTotal", money(principal));
            data.put("interestTotal", money(interest));
            data.put("incomeTotal", money(principal + interest));
            data.put("recordList", ProductEndpoints.page(rows, request));
            return AccountEndpoints.body(data);
        });
    }
}
