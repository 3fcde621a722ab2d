/*
 * Stand-in API server: rewards. The counts of the user's coupons (red packets, vouchers, add-rate
 * and withdrawal coupons) and their lists by status, the luck draw (chances, prizes, and the draw
 * its web page makes), the invited friends, and gift codes (the invite link is the profile's).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RewardEndpoints {
    static final String UNUSED = "unused", USED = "used", EXPIRED = "expired";

    /** Reads the "rewards" seed: coupons, draw chances and prizes, gift codes, invited friends. */
    static void load(State state, JsonObject seed) {
        for (JsonElement coupon : seed.getAsJsonArray("coupons")) {
            state.coupons.add(coupon.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> chances : seed.getAsJsonObject("drawChances").entrySet()) {
            state.drawChances.put(chances.getKey(), chances.getValue().getAsInt());
        }
        for (JsonElement prize : seed.getAsJsonArray("prizes")) {
            state.prizes.add(prize.getAsJsonObject());
        }
        state.prizePool = seed.getAsJsonArray("prizePool");
        for (Map.Entry<String, JsonElement> gift : seed.getAsJsonObject("giftCodes").entrySet()) {
            state.giftCodes.put(gift.getKey(), gift.getValue().getAsJsonObject());
        }
        for (JsonElement element : seed.getAsJsonArray("friends")) {
            JsonObject seeded = element.getAsJsonObject();
            State.User friend = ExchangeServer.GSON.fromJson(seeded, State.User.class);
            friend.password = seeded.get("password").getAsString();
            friend.inviter = seeded.get("inviter").getAsString();
            state.add(friend);
            if (seeded.has("invested")) {
                JsonObject investment = new JsonObject();
                investment.addProperty("loanId", seeded.get("loanId").getAsInt());
                investment.addProperty("phone", friend.phoneNumber);
                investment.addProperty("amount", seeded.get("invested").getAsDouble());
                investment.addProperty("time", friend.createDate);
                state.investments.add(investment);
            }
        }
    }

    static void register(ExchangeServer server) {
        final State state = server.state;

        server.route("app/user/getMyReward", request -> {
            String phone = request.user().phoneNumber;
            Map<String, Object> data = new HashMap<>();
            data.put("availableTotal", chancesLeft(state, phone));
            data.put("interestRateNum", coupons(state, phone, "addRate", UNUSED).size());
            data.put("couponsNum", coupons(state, phone, "voucher", UNUSED).size());
            int withdrawals = 0;
            for (JsonObject coupon : coupons(state, phone, "withdrawal", UNUSED)) {
                withdrawals += coupon.get("number").getAsInt();
            }
            data.put("canUsedTxq", withdrawals);
            double redPackets = 0;
            for (JsonObject coupon : coupons(state, phone, "redBag", UNUSED)) {
                redPackets += coupon.get("rightsSize").getAsDouble();
            }
            data.put("canUsedRedPage", redPackets);
            return AccountEndpoints.body(data);
        });

        // red packets and withdrawal coupons: flag x unused, y used, z expired
        server.route("app/user/getRedBagPageList", request -> {
            List<JsonObject> found = beans(coupons(state, request.user().phoneNumber, "redBag", byFlag(request.get("flag"))));
            for (JsonObject bean : found) {
                String status = bean.get("status").getAsString();
                bean.addProperty("status", UNUSED.equals(status) ? "1" : USED.equals(status) ? "0" : "2");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("dataTotal", found.size());
            data.put("recordList", ProductEndpoints.page(found, request));
            return AccountEndpoints.body(data);
        });
        server.route("app/user/getTxqInfoList", request -> {
            State.User user = request.user();
            List<JsonObject> found = beans(coupons(state, user.phoneNumber, "withdrawal", byFlag(request.get("flag"))));
            for (JsonObject bean : found) {
                bean.remove("status");
                bean.addProperty("userId", user.userId);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("dataCount", found.size());
            data.put("data", ProductEndpoints.page(found, request));
            return AccountEndpoints.body(data);
        });

        // vouchers and add-rate coupons: counts, and lists by status 0 unused, 1 used, 2 expired
        server.route("app/user/getCouponsInfo", request -> AccountEndpoints.body(counts(state, request.user(), "voucher")));
        server.route("app/user/getInterestRateInfo", request -> AccountEndpoints.body(counts(state, request.user(), "addRate")));
        server.route("app/user/getCouponsInfoList", request -> numberedList(state, request, "voucher"));
        server.route("app/user/getInterestRateList", request -> numberedList(state, request, "addRate"));

        server.route("app/user/myLottery", request -> {
            String phone = request.user().phoneNumber;
            int left = chancesLeft(state, phone);
            Map<String, Object> data = new HashMap<>();
            data.put("raffleTotal", state.drawChances.getOrDefault(phone, 0));
            data.put("usedTotal", prizes(state, phone).size());
            data.put("availableTotal", left);
            data.put("shenyuTotal", left);
            data.put("activityUrl", "lottery/page");
            data.put("inviteURL", "page/invite.html");
            return AccountEndpoints.body(data);
        });
        server.route("app/user/getUserPrizeList", request -> {
            List<JsonObject> found = beans(prizes(state, request.user().phoneNumber));
            Map<String, Object> data = new HashMap<>();
            data.put("totalSize", found.size());
            data.put("userPrizeList", found);
            return AccountEndpoints.body(data);
        });
        // the draw's web page (opened by the app with the session in its "u" cookie) and its draw
        server.route("lottery/page", request -> ("<html><head><meta charset=\"utf-8\"><title>抽奖</title></head><body>"
                + "<p>剩余抽奖次数：" + chancesLeft(state, request.user().phoneNumber) + "</p>"
                + "<button onclick=\"fetch('draw').then(r=>r.json()).then(j=>alert(j.message||j.data.name))\">抽奖</button>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8));
        server.route("lottery/draw", request -> {
            String phone = request.user().phoneNumber;
            if (chancesLeft(state, phone) <= 0) {
                throw new ExchangeServer.Refusal("抽奖次数已用完");
            }
            JsonObject won = state.prizePool.get(state.random.nextInt(state.prizePool.size())).getAsJsonObject();
            JsonObject prize = new JsonObject();
            prize.addProperty("phone", phone);
            prize.addProperty("name", won.get("name").getAsString());
            prize.addProperty("type", won.get("type").getAsString());
            prize.addProperty("create_time", now());
            state.prizes.add(prize);
            if (won.has("coupon")) {
                give(state, phone, won.getAsJsonObject("coupon"));
            }
            return AccountEndpoints.body(beans(java.util.Collections.singletonList(prize)).get(0));
        });

        server.route("app/user/getInviteFriendPageList", request -> {
            State.User user = request.user();
            List<Map<String, Object>> friends = new ArrayList<>();
            int invested = 0, realNamed = 0;
            for (State.User friend : state.users.values()) {
                if (!user.phoneNumber.equals(friend.inviter)) {
                    continue;
                }
                double total = 0, first = 0;
                for (JsonObject investment : state.investments) {
                    if (friend.phoneNumber.equals(investment.get("phone").getAsString())) {
                        total += investment.get("amount").getAsDouble();
                        first = first == 0 ? investment.get("amount").getAsDouble() : first;
                    }
                }
                Map<String, Object> row = new HashMap<>();
                row.put("mobile", friend.phoneNumber.substring(0, 3) + "****" + friend.phoneNumber.substring(7));
                row.put("realName", friend.realNameAuth == 1 ? friend.realName : "");
                row.put("whetherRealname", friend.realNameAuth);
                row.put("whetherInvest", total > 0 ? 1 : 0);
                row.put("totalInvestAmount", (int) total);
                row.put("firstInvestAmount", String.valueOf((int) first));
                row.put("isBigAmount", total >= 10000 ? "1" : "0");
                row.put("createDate", friend.createDate);
                row.put("userId", Integer.parseInt(friend.userId));
                friends.add(row);
                invested += total > 0 ? 1 : 0;
                realNamed += friend.realNameAuth == 1 || total > 0 ? 1 : 0;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("dataTotal", friends.size());
            data.put("investCount", invested);
            data.put("realNameCount", realNamed);
            data.put("recordList", ProductEndpoints.page(friends, request));
            return AccountEndpoints.body(data);
        });

        // a gift code is good once: it gives its coupon to the first user who enters it
        server.route("redeem/confirm", request -> {
            String phone = request.user().phoneNumber;
            JsonObject reward = state.giftCodes.remove(request.require("code").toUpperCase());
            if (reward == null) {
                throw new ExchangeServer.Refusal("兑换码无效或已被使用");
            }
            give(state, phone, reward);
            return null;
        });
    }

    /** The user's coupons of one kind, with the given status (all for null). */
    static List<JsonObject> coupons(State state, String phone, String kind, String status) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject coupon : state.coupons) {
            if (phone.equals(coupon.get("phone").getAsString()) && kind.equals(coupon.get("kind").getAsString())
                    && (status == null || status.equals(coupon.get("status").getAsString()))) {
                found.add(coupon);
            }
        }
        return found;
    }

    /** A new unused coupon for the user, made from a reward's fields. */
    static void give(State state, String phone, JsonObject reward) {
        JsonObject coupon = reward.deepCopy();
        coupon.addProperty("id", state.coupons.size() + 1);
        coupon.addProperty("phone", phone);
        coupon.addProperty("status", UNUSED);
        coupon.addProperty("addTime", now());
        state.coupons.add(coupon);
    }

    private static String byFlag(String flag) {
        return "x".equals(flag) ? UNUSED : "y".equals(flag) ? USED : "z".equals(flag) ? EXPIRED : null;
    }

    private static Map<String, Object> counts(State state, State.User user, String kind) {
        Map<String, Object> data = new HashMap<>();
        data.put("user_id", Integer.parseInt(user.userId));
        data.put("totalAmount", coupons(state, user.phoneNumber, kind, null).size());
        data.put("avaiAmount", coupons(state, user.phoneNumber, kind, UNUSED).size());
        data.put("usedAmount", coupons(state, user.phoneNumber, kind, USED).size());
        data.put("notAvaiAmount", coupons(state, user.phoneNumber, kind, EXPIRED).size());
        return data;
    }

    private static Map<String, Object> numberedList(State state, ExchangeServer.Request request, String kind) throws ExchangeServer.Refusal {
        int status = request.getInt("status", -1);
        String[] names = {UNUSED, USED, EXPIRED};
        if (status < 0 || status > 2) {
            throw new ExchangeServer.Refusal("状态参数错误");
        }
        List<JsonObject> found = beans(coupons(state, request.user().phoneNumber, kind, names[status]));
        for (JsonObject bean : found) {
            bean.addProperty("status", status);
        }
        Map<String, Object> list = new HashMap<>();
        list.put("dataTotal", found.size());
        list.put("data", ProductEndpoints.page(found, request));
        return AccountEndpoints.body(list);
    }

    private static List<JsonObject> prizes(State state, String phone) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject prize : state.prizes) {
            if (phone.equals(prize.get("phone").getAsString())) {
                found.add(prize);
            }
        }
        return found;
    }

    private static int chancesLeft(State state, String phone) {
        return state.drawChances.getOrDefault(phone, 0) - prizes(state, phone).size();
    }

    /** Copies without the server's own fields (whose, which kind). */
    private static List<JsonObject> beans(List<JsonObject> items) {
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject bean = item.deepCopy();
            bean.remove("phone");
            bean.remove("kind");
            beans.add(bean);
        }
        return beans;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
