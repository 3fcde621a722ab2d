/*
 * Stand-in API server: the profile (nickname, avatar), bank cards and the city list, the real-name
 * check with its ID photo, the VIP levels and the upgrade with a wealth manager's VIP code, and the
 * invite link. Uploads arrive as multipart forms.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class ProfileEndpoints {
    /** The ID types AuthNameActivity sends as cardType: 0 the mainland ID card, 1 to 3 the travel permits. */
    static final int ID_CARD = 0;

    static void load(State state, JsonObject seed) {
        state.profile = seed.getAsJsonObject("profile");
        for (JsonElement element : seed.getAsJsonArray("profileUsers")) {
            JsonObject seeded = element.getAsJsonObject();
            State.User user = ExchangeServer.GSON.fromJson(seeded, State.User.class);
            user.password = seeded.get("password").getAsString();
            state.add(user);
        }
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("cards").entrySet()) {
            List<JsonObject> cards = new ArrayList<>();
            for (JsonElement card : entry.getValue().getAsJsonArray()) {
                cards.add(card.getAsJsonObject());
            }
            state.cards.put(entry.getKey(), cards);
        }
    }

    static void register(ExchangeServer server) {
        final State state = server.state;

        server.route("app/user/updateUserName", request -> {
            State.User user = request.user();
            String password = new String(Base64.getMimeDecoder().decode(request.require("loginPassword")), StandardCharsets.UTF_8);
            if (!user.password.equals(password)) {
                throw new ExchangeServer.Refusal("登录密码错误");
            }
            String name = request.require("username");
            for (State.User other : state.users.values()) {
                if (other != user && name.equals(other.userName)) {
                    throw new ExchangeServer.Refusal("该昵称已被使用");
                }
            }
            user.userName = name;
            return message("昵称修改成功");
        });

        server.route("app/user/updateHeaderPicture", request -> {
            State.User user = request.user();
            user.avatar = png(request);
            user.headPic = server.url() + "headPic?user=" + user.userId + "&v=" + System.nanoTime();
            return message("头像上传成功");
        });

        server.route("headPic", request -> {
            for (State.User user : state.users.values()) {
                if (user.avatar != null && user.userId.equals(request.get("user"))) {
                    return user.avatar;
                }
            }
            throw new ExchangeServer.Refusal(404, "没有这张图片");
        });

        server.route("app/user/getIsSupportHMT", request -> {
            Map<String, Object> data = new HashMap<>();
            data.put("isHMT", state.profile.get("isHMT").getAsString());
            return AccountEndpoints.body(data);
        });

        server.route("app/user/uploadPapers", request -> {
            State.User user = request.user();
            png(request);
            user.papersType = request.getInt("cardType", ID_CARD);
            return message("证件上传成功");
        });

        server.route("app/user/updateRegister", request -> {
            State.User user = request.user();
            if (user.realNameAuth == 1) {
                throw new ExchangeServer.Refusal("您已通过实名认证");
            }
            String name = request.require("realName");
            int type = request.getInt("cardType", -1);
            String number = request.require("idCard").toUpperCase();
            if (type < ID_CARD || type > 3) {
                throw new ExchangeServer.Refusal("证件类型有误");
            }
            if (type == ID_CARD && !idCardValid(number)) {
                throw new ExchangeServer.Refusal("身份证号码有误");
            }
            if (type != ID_CARD && user.papersType != type) {
                throw new ExchangeServer.Refusal("请先上传证件照片");
            }
            for (State.User other : state.users.values()) {
                if (other != user && number.equals(other.idCard)) {
                    throw new ExchangeServer.Refusal("该证件已被其他账户认证");
                }
            }
            user.realName = name;
            user.idCard = number;
            user.idCardType = type;
            user.realNameAuth = 1;
            return message("实名认证成功");
        });

        server.route("app/user/getBankCard", request -> AccountEndpoints.body(cards(state, request.user())));

        server.route("provinces/getCityList", request -> AccountEndpoints.body(state.profile.get("cities")));

        server.route("app/user/addBankCard", request -> {
            State.User user = request.user();
            if (user.realNameAuth != 1) {
                throw new ExchangeServer.Refusal("请先完成实名认证");
            }
            String holder = request.require("cardName");
            if (!holder.equals(user.realName)) {
                throw new ExchangeServer.Refusal("持卡人须与实名认证姓名一致");
            }
            String number = request.require("cardNumber");
            if (!luhn(number)) {
                throw new ExchangeServer.Refusal("银行卡号有误");
            }
            List<JsonObject> cards = cards(state, user);
            for (JsonObject card : cards) {
                if (number.equals(card.get("cardNumber").getAsString())) {
                    throw new ExchangeServer.Refusal("该银行卡已绑定");
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("bankName", request.require("bankName"));
            card.addProperty("bankType", request.get("bankType"));
            card.addProperty("cardNumber", number);
            card.addProperty("cardName", holder);
            card.addProperty("province", request.require("province"));
            card.addProperty("city", request.require("city"));
            cards.add(card);
            user.cardAuth = 1;
            return message("添加银行卡成功");
        });

        server.route("app/user/delBankCard", request -> {
            State.User user = request.user();
            List<JsonObject> cards = cards(state, user);
            String number = request.require("cardNumber");
            for (Iterator<JsonObject> it = cards.iterator(); it.hasNext(); ) {
                if (number.equals(it.next().get("cardNumber").getAsString())) {
                    it.remove();
                    user.cardAuth = cards.isEmpty() ? 0 : 1;
                    return message("删除成功");
                }
            }
            throw new ExchangeServer.Refusal("没有这张银行卡");
        });

        server.route("app/user/getVipInfo", request -> {
            State.User user = request.user();
            grow(state, user);
            Map<String, Object> data = new HashMap<>();
            data.put("vipLevel", user.vipLevelId);
            data.put("allAnnual", annualised(state, user));
            data.put("vipGrowthList", state.profile.get("vipGrowth"));
            data.put("vipConfigList", state.profile.get("vipConfig"));
            return AccountEndpoints.body(data);
        });

        server.route("app/user/upgradeVip", request -> {
            State.User user = request.user();
            if (user.hasInvite != 1) {
                throw new ExchangeServer.Refusal("您已使用过邀请码");
            }
            String code = request.require("vipCode");
            JsonObject manager = null;
            for (JsonElement element : state.profile.getAsJsonArray("wealthManagers")) {
                if (code.equals(element.getAsJsonObject().get("vipCode").getAsString())) {
                    manager = element.getAsJsonObject();
                }
            }
            if (manager == null) {
                throw new ExchangeServer.Refusal("VIP邀请码不存在");
            }
            AccountEndpoints.checkSmsCode(state, user.phoneNumber, "apply_vip_code", request.require("checkCode"));
            user.wealthManagerId = code;
            user.hasInvite = 0;
            user.vipLevelId = Math.max(user.vipLevelId, manager.get("vipLevel").getAsInt());
            for (JsonElement level : state.profile.getAsJsonArray("vipGrowth")) {
                if (level.getAsJsonObject().get("id").getAsInt() == user.vipLevelId) {
                    user.vipLevelName = level.getAsJsonObject().get("name").getAsString();
                }
            }
            return message("升级成功，您的理财经理是" + manager.get("name").getAsString());
        });

        // the page of the invite link, without its scheme: the app puts "http:" before it
        server.route("app/user/myInviteURL", request -> {
            State.User user = request.user();
            return message(server.url().substring("http:".length()) + "page/invite.html?srcType="
                    + request.require("srcType") + "&inviter=" + user.userId);
        });
    }

    private static Map<String, Object> message(String data) {
        Map<String, Object> body = new HashMap<>();
        body.put("message", data);
        body.put("data", data);
        return body;
    }

    static List<JsonObject> cards(State state, State.User user) {
        return state.cards.computeIfAbsent(user.phoneNumber, phone -> new ArrayList<>());
    }

    /**
     * Raises the user's level to the highest whose threshold the annualised investment reaches (a
     * wealth manager's code may have set it higher).
     */
    static void grow(State state, State.User user) {
        double annual = annualised(state, user);
        for (JsonElement element : state.profile.getAsJsonArray("vipGrowth")) {
            JsonObject level = element.getAsJsonObject();
            if (level.get("id").getAsInt() >= user.vipLevelId && annual >= level.get("totalAnnualisedInvest").getAsDouble()) {
                user.vipLevelId = level.get("id").getAsInt();
                user.vipLevelName = level.get("name").getAsString();
            }
        }
    }

    /** The user's investments (a monthly plan's matched assets are its money, counted once), each weighted by its loan's term in years. */
    static double annualised(State state, State.User user) {
        double sum = 0;
        for (JsonObject investment : state.investments) {
            if (!user.phoneNumber.equals(investment.get("phone").getAsString()) || investment.has("yyyId")) {
                continue;
            }
            double years = 1;
            for (JsonObject loan : state.loans) {
                if (loan.get("loanId").getAsInt() == investment.get("loanId").getAsInt()) {
                    years = AssetEndpoints.years(loan);
                }
            }
            sum += investment.get("amount").getAsDouble() * years;
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** The Luhn rule: from the right, every second digit doubled (less 9 above 9); the sum ends in 0. */
    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** A mainland ID card number: 17 digits and the check character of GB 11643. */
    static boolean idCardValid(String number) {
        if (!number.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == number.charAt(17);
    }

    /** The uploaded picture ("headPic"), as PNG; refused when it is not a picture. */
    private static byte[] png(ExchangeServer.Request request) throws ExchangeServer.Refusal {
        byte[] file = request.files.get("headPic");
        try {
            BufferedImage image = file == null ? null : ImageIO.read(new ByteArrayInputStream(file));
            if (image == null) {
                throw new ExchangeServer.Refusal("请上传图片");
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (IOException e) {
            throw new ExchangeServer.Refusal("请上传图片");
        }
    }

    /** A multipart form: its text parts go to params, its files to files. */
    static void readMultipart(byte[] body, String contentType, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(boundary);
        while (at >= 0) {
            int start = at + boundary.length();
            int next = text.indexOf(boundary, start);
            if (next < 0) {
                break;
            }
            String part = text.substring(start, next);
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd > 0) {
                String head = part.substring(0, headEnd);
                String name = head.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
                String value = part.substring(headEnd + 4, part.length() - 2);
                if (head.contains("filename=")) {
                    files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }
}
