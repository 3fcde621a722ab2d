/*
 * Stand-in API server: the in-memory state (users, sessions, codes, products), seeded from
 * stubs/server/data.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class State {
    /** The seed file; the system property stubserver.data points elsewhere. */
    static final String DATA = System.getProperty("stubserver.data", "stubs/server/data.json");

    /** A registered user; the fields are those the app's UserInfo reads, and the borrower's figures (the last three). */
    public static class User {
        String userId;
        String phoneNumber;
        transient String password;
        transient String cashPwd;
        transient int loginFailCount;
        transient int cashPwdFailCount;
        String userName;
        String realName;
        public int realNameAuth;
        int phoneAuth = 1;
        int passwordAuth = 1;
        int cashPwdAuth;
        int cardAuth;
        int vipLevelId;
        String vipLevelName;
        String headPic = "";
        String createDate;
        public double availableFunds;
        double freezingFunds;
        double waitAccount;
        double myMoney;
        double hbAccount;
        int hasInvite;
        public int unReadInsideLetterCount;
        /** The cardType of the real-name check as the app sends it: 0 an ID card (mainland), 1 to 3 the passes. */
        int idCardType;
        /** The phone of the user whose invite code this one registered with, or null. */
        transient String inviter;
        String wealthManagerId;
        transient String idCard;
        /** The ID photo's type (AuthNameActivity's typeIndex), -1 until one is uploaded. */
        transient int papersType = -1;
        transient byte[] avatar;
        /** USER_INVEST, or USER_LOAN for a borrower (LianLian charges its recharges a fee). */
        String userLevel = "USER_INVEST";
        /** 1 may invest; 0 has a loan not yet repaid. */
        int loanStatus = 1;
        /** The part of the balance recharged through UnionPay, which may go back out that way. */
        double unionPayWithdrawMoney;
    }

    public JsonObject sysConfig;
    public JsonObject upgrade;
    JsonArray banners;
    JsonObject home;
    public final List<JsonObject> loans = new ArrayList<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    /** Sent SMS codes, by phone and type. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** The last SMS sent to each phone (the SMS gateway's outbox). */
    public final Map<String, String> smsTexts = new HashMap<>();
    /** Image codes, by account. */
    public final Map<String, String> imageCodes = new HashMap<>();
    /** One per investment: loanId, the user's phone, amount, time. */
    public final List<JsonObject> investments = new ArrayList<>();
    /**
     * Coupons, by user: each with its phone, kind (redBag, voucher, addRate, withdrawal, trial), id,
     * status (unused, used, expired) and the fields the app's bean of that kind reads.
     */
    public final List<JsonObject> coupons = new ArrayList<>();
    /**
     * Fund records: the user's phone, type (recharge, withdraw, invest, income), amount, time
     * ("yyyy-MM-dd HH:mm:ss"), remark, and the user's availableFunds and accountBalance (available
     * and frozen) after it.
     */
    public final List<JsonObject> records = new ArrayList<>();
    /** Luck draw chances earned, by phone; each prize drawn (phone, name, type, create_time) uses one. */
    public final Map<String, Integer> drawChances = new HashMap<>();
    public final List<JsonObject> prizes = new ArrayList<>();
    JsonArray prizePool;
    /** Gift codes not yet exchanged, each with the coupon it gives. */
    public final Map<String, JsonObject> giftCodes = new HashMap<>();
    /** Inside letters, each with the phone of the user it is for. */
    public final List<JsonObject> messages = new ArrayList<>();
    /** News and announcements. */
    public final List<JsonObject> news = new ArrayList<>();
    /** The push channel each device reported, by device id. */
    public final Map<String, JsonObject> pushBindings = new HashMap<>();
    /** Bank cards, by user's phone. */
    public final Map<String, List<JsonObject>> cards = new HashMap<>();
    /** Recharge orders by id: orderId, the user's phone, amount, way, and paidTime once paid. */
    public final Map<String, JsonObject> orders = new HashMap<>();
    /** The fee settings of recharge and withdraw. */
    JsonObject funds;
    /**
     * The payment gateways' stand-in (UnionPay's and LianLian's notices to the exchange): an order
     * counts as paid only after a test sets this.
     */
    public boolean paidForTest;
    /** Reservations (automatic investing), oldest first: each with its phone and the fields of the app's ReservationBean. */
    public final List<JsonObject> reservations = new ArrayList<>();
    /** The repayment methods a reservation may choose. */
    JsonArray repaymentTypes;
    /** VIP levels, their growth thresholds and rights, the wealth managers' VIP codes, the cities. */
    public JsonObject profile;
    /** Monthly plan redemptions: id, investId, applyTime, redemptionAmount, redemptionIncome, paymentTime, status. */
    public final List<JsonObject> redemptions = new ArrayList<>();
    /**
     * Transfers: phone, investId, loanId, investMoney, investDate, transferMoney, saleType, saleMoney,
     * fee, raiseDay, time and status (0 transferring, 1 completed, 2 failed).
     */
    public final List<JsonObject> transfers = new ArrayList<>();
    /** The monthly plan's rate step and ceiling, the transfer fee rate, least fee and longest raise. */
    JsonObject investRules;
    /** A loan's details beyond the loan (lender, safe, laws, businessModel, stock, filing), by loanId. */
    JsonObject loanInfo;
    /** Borrowing institutions, by the loan's userId. */
    JsonObject borrowers;
    /** The days the seed's dates were moved by on loading. */
    public long daysMoved;
    final SecureRandom random = new SecureRandom();
    private int nextUserId = 1000;

    /**
     * Reads the seed; its "static/" and "page/" paths become addresses on this server (base), and
     * its dates move by the days from the seed's "today" to today, so the seeded world is as old on
     * any day.
     */
    static State load(String base) throws IOException {
        String text = new String(Files.readAllBytes(new File(DATA).toPath()), StandardCharsets.UTF_8);
        Matcher today = Pattern.compile("\"today\": \"([0-9-]{10})\"").matcher(text);
        today.find();
        State state = new State();
        state.daysMoved = ChronoUnit.DAYS.between(LocalDate.parse(today.group(1)), LocalDate.now());
        JsonObject seed = new JsonParser().parse(moved(text, state.daysMoved).replace("\"static/", "\"" + base + "static/")
                .replace("\"page/", "\"" + base + "page/")).getAsJsonObject();
        state.sysConfig = seed.getAsJsonObject("sysConfig");
        state.upgrade = seed.getAsJsonObject("upgrade");
        state.banners = seed.getAsJsonArray("banners");
        state.home = seed.getAsJsonObject("home");
        for (JsonElement loan : seed.getAsJsonArray("loans")) {
            state.loans.add(loan.getAsJsonObject());
        }
        for (JsonElement message : seed.getAsJsonArray("messages")) {
            state.messages.add(message.getAsJsonObject());
        }
        for (JsonElement item : seed.getAsJsonArray("news")) {
            state.news.add(item.getAsJsonObject());
        }
        state.loanInfo = seed.getAsJsonObject("loanInfo");
        state.borrowers = seed.getAsJsonObject("borrowers");
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject seeded = element.getAsJsonObject();
            User user = ExchangeServer.GSON.fromJson(seeded, User.class);
            user.password = seeded.get("password").getAsString();
            user.cashPwd = seeded.has("cashPwd") ? seeded.get("cashPwd").getAsString() : null;
            state.add(user);
        }
        FundEndpoints.load(state, seed.getAsJsonObject("funds"));
        RewardEndpoints.load(state, seed.getAsJsonObject("rewards"));
        AssetEndpoints.load(state, seed.getAsJsonObject("assets"));
        ReservationEndpoints.load(state, seed.getAsJsonObject("reservations"));
        ProfileEndpoints.load(state, seed);
        MyInvestEndpoints.load(state, seed.getAsJsonObject("myInvest"));
        return state;
    }

    /** The text with each date that starts a string ("yyyy-MM-dd", with its time) moved by the days given. */
    static String moved(String text, long days) {
        Matcher date = Pattern.compile("(?<=\")\\d{4}-\\d{2}-\\d{2}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (date.find()) {
            date.appendReplacement(out, LocalDate.parse(date.group()).plusDays(days).toString());
        }
        return date.appendTail(out).toString();
    }

    void add(User user) {
        if (user.userId == null) {
            user.userId = String.valueOf(nextUserId++);
        }
        users.put(user.phoneNumber, user);
    }

    public String openSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.phoneNumber);
        return token;
    }

    User userOfSession(String token) {
        String phone = token == null ? null : sessions.get(token);
        return phone == null ? null : users.get(phone);
    }

    String newCode(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }
}
