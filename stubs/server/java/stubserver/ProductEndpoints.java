/*
 * Stand-in API server: system config, upgrade check, banners, the home page and the product
 * list with its filters and pages.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ProductEndpoints {

    static void register(ExchangeServer server) {
        final State state = server.state;

        server.route("sys/getSysConfig", request -> AccountEndpoints.body(state.sysConfig));

        server.route("sys/getAppUpgrade", request -> {
            // the app's version: versionName in a JSON request's auth, versionCode in a form
            String current = request.auth.containsKey("appver") ? request.auth.get("appver") : request.get("appver");
            String latest = state.upgrade.get("version").getAsString();
            boolean newer = current != null && compareVersions(latest, current) > 0;
            Map<String, Object> data = new HashMap<>();
            data.put("upgrade", newer ? 1 : 0);
            data.put("forcedUpgrade", newer && compareVersions(state.upgrade.get("forcedBelow").getAsString(), current) > 0 ? 1 : 0);
            data.put("desc", state.upgrade.get("desc").getAsString());
            data.put("path", state.upgrade.get("path").getAsString());
            return AccountEndpoints.body(data);
        });

        // the pictures the banners and the launch promotion name: one solid picture each
        server.route("static", request -> picture(request.path));

        // the web pages the banners and the config name
        server.route("page", request -> ("<html><head><meta charset=\"utf-8\"><title>" + request.path
                + "</title></head><body><h3>" + request.path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));

        server.route("index/banner", request -> AccountEndpoints.body(state.banners));

        server.route("index/homePage", request -> {
            List<JsonObject> found = filter(state.loans, request);
            JsonObject data = state.home.deepCopy();
            JsonObject loanData = new JsonObject();
            loanData.add("data", ExchangeServer.GSON.toJsonTree(page(found, request)));
            data.add("loanData", loanData);
            return AccountEndpoints.body(data);
        });

        for (String path : new String[]{"loan/common", "loan/gold", "loan/resale"}) {
            server.route(path, request -> AccountEndpoints.body(detail(state, request)));
        }
        server.route("loan/novice", request -> {
            JsonObject loan = detail(state, request);
            JsonObject data = new JsonObject();
            data.add("loan", loan);
            data.add("userInfo", loan.get("userInfo")); // the app reads both
            data.addProperty("systime", loan.get("sysTime").getAsString());
            data.addProperty("xsbMinMoney", loan.get("dayLimit").getAsString());
            data.addProperty("xsbMaxMoney", 10000);
            data.addProperty("xstyExplain", "新手专享，每人限投一次");
            return AccountEndpoints.body(data);
        });

        server.route("index/getLoanList", request -> {
            List<JsonObject> found = filter(state.loans, request);
            Map<String, Object> data = new HashMap<>();
            data.put("dataCount", found.size());
            data.put("data", page(found, request));
            return AccountEndpoints.body(data);
        });
    }

    private static byte[] picture(String path) {
        boolean banner = path.startsWith("static/banner/");
        BufferedImage image = new BufferedImage(banner ? 750 : 720, banner ? 300 : 1280, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        return ExchangeServer.png(image);
    }

    /** A loan's detail: the product, the server's time and the asking user's figures. */
    static JsonObject detail(State state, ExchangeServer.Request request) throws ExchangeServer.Refusal {
        int loanId = request.getInt("loanId", -1);
        for (JsonObject loan : state.loans) {
            if (loan.get("loanId").getAsInt() == loanId) {
                JsonObject detail = loan.deepCopy();
                detail.addProperty("sysTime", String.valueOf(System.currentTimeMillis()));
                State.User user = state.userOfSession(request.session());
                if (user != null) {
                    JsonObject userInfo = new JsonObject();
                    userInfo.addProperty("availableFunds", user.availableFunds);
                    userInfo.addProperty("realNameAuth", user.realNameAuth);
                    userInfo.addProperty("passwordAuth", user.passwordAuth);
                    userInfo.addProperty("cashPwdAuth", user.cashPwdAuth);
                    userInfo.addProperty("loanStatus", user.loanStatus);
                    InvestEndpoints.awards(state, user, userInfo);
                    detail.add("userInfo", userInfo);
                }
                return detail;
            }
        }
        throw new ExchangeServer.Refusal("该产品不存在");
    }

    /** Keeps the loans that match every filter the request names. */
    static List<JsonObject> filter(List<JsonObject> loans, ExchangeServer.Request request) {
        List<JsonObject> found = new ArrayList<>();
        List<String> types = request.get("firstLoanType") == null ? null
                : Arrays.asList(request.get("firstLoanType").split(","));
        for (JsonObject loan : loans) {
            // the filter's terms are months; a term in days counts 30 to the month
            double term = loan.get("term").getAsDouble() / (loan.get("monthOrDay").getAsInt() == 1 ? 1 : 30);
            double rate = loan.get("interestRate").getAsDouble();
            double star = loan.get("starLevel").getAsDouble();
            if ("1".equals(request.get("isRecommend")) && !loan.get("isRecommend").getAsBoolean()
                    || request.get("applyType") != null && loan.get("applyType").getAsInt() != request.getInt("applyType", -1)
                    || types != null && !types.contains(loan.get("applyType").getAsString())
                    || request.get("itemLabel") != null && !request.get("itemLabel").equals(string(loan, "itemLabel"))
                    || term < request.getDouble("termStart", 0) || term > request.getDouble("termEnd", Double.MAX_VALUE)
                    || rate < request.getDouble("rateStart", 0) || rate > request.getDouble("rateEnd", Double.MAX_VALUE)
                    || star < request.getDouble("starLevelStart", 0) || star > request.getDouble("starLevelEnd", Double.MAX_VALUE)) {
                continue;
            }
            found.add(loan);
        }
        if ("uplinetime".equals(request.get("order"))) {
            Comparator<JsonObject> byTime = Comparator.comparing(loan -> loan.get("uplinetime").getAsString());
            found.sort("desc".equals(request.get("orderType")) ? byTime.reversed() : byTime);
        }
        return found;
    }

    /** pageIndex counts from 1. */
    static <T> List<T> page(List<T> items, ExchangeServer.Request request) {
        int size = request.getInt("pageSize", 20);
        int from = Math.max(0, (request.getInt("pageIndex", 1) - 1) * size);
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size())));
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Compares dotted versions number by number: 1.10 is newer than 1.9. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
