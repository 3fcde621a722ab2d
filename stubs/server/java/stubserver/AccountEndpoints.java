/*
 * Stand-in API server: image and SMS codes, register, log in, log out, reset and change the
 * passwords and the user centre. The SMS gateway's stand-in is the server's log.
 */
package stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class AccountEndpoints {
    /** After this many wrong passwords the log in asks for the image code. */
    static final int FAILS_BEFORE_IMAGE_CODE = 3;
    /** After this many the account is locked until the password is reset. */
    static final int FAILS_BEFORE_LOCK = 5;

    static void register(ExchangeServer server) {
        final State state = server.state;

        server.route("generatorImageCode", request -> {
            String code = state.newCode(4);
            state.imageCodes.put(request.require("account"), code);
            ExchangeServer.LOG.info("图形验证码 " + request.get("account") + ": " + code);
            return drawCode(code);
        });

        server.route("checkLoginForShowCheckImg", request -> {
            State.User user = state.users.get(request.require("account"));
            return body(failures(user == null ? new State.User() : user));
        });

        server.route("getSmsMessge", request -> {
            String mobile = request.require("mobile");
            String type = request.require("smsType");
            boolean registered = state.users.containsKey(mobile);
            if ("register_code".equals(type) && registered) {
                throw new ExchangeServer.Refusal("该手机号已注册");
            }
            if (!"register_code".equals(type) && !registered) {
                throw new ExchangeServer.Refusal("该手机号未注册");
            }
            String code = state.newCode(6);
            state.smsCodes.put(mobile + "/" + type, code);
            state.smsTexts.put(mobile, "您的验证码是" + code + "，请勿告诉他人。");
            ExchangeServer.LOG.info("短信 " + mobile + " [" + type + "]: " + state.smsTexts.get(mobile));
            return Collections.singletonMap("message", "验证码已发送");
        });

        server.route("addUser", request -> {
            String mobile = request.require("mobile");
            if (state.users.containsKey(mobile)) {
                throw new ExchangeServer.Refusal("该手机号已注册");
            }
            checkSmsCode(state, mobile, "register_code", request.require("mobileCode"));
            String password = checkPassword(request, "loginPwd");
            State.User user = new State.User();
            user.phoneNumber = mobile;
            user.userName = mobile;
            user.password = password;
            user.createDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            user.vipLevelName = "普通会员";
            user.inviter = state.users.containsKey(request.get("vipCode")) ? request.get("vipCode") : null;
            state.add(user);
            return token(state.openSession(user));
        });

        server.route("login", request -> {
            State.User user = state.users.get(request.require("account"));
            if (user == null) {
                throw new ExchangeServer.Refusal(601, "该账号未注册");
            }
            if (user.loginFailCount >= FAILS_BEFORE_LOCK) {
                throw new ExchangeServer.Refusal(601, "密码错误次数过多，账户已锁定，请找回密码");
            }
            if (user.loginFailCount >= FAILS_BEFORE_IMAGE_CODE) {
                String code = state.imageCodes.remove(request.get("account"));
                if (code == null || !code.equalsIgnoreCase(String.valueOf(request.get("checkCode")))) {
                    throw new ExchangeServer.Refusal(300, "图形验证码错误", failures(user));
                }
            }
            if (!user.password.equals(request.require("loginPwd"))) {
                user.loginFailCount++;
                if (user.loginFailCount >= FAILS_BEFORE_LOCK) {
                    throw new ExchangeServer.Refusal(601, "密码错误次数过多，账户已锁定，请找回密码");
                }
                throw new ExchangeServer.Refusal(427, "用户名或密码错误", failures(user));
            }
            user.loginFailCount = 0;
            return token(state.openSession(user));
        });

        server.route("app/user/logout", request -> {
            request.user();
            state.sessions.remove(request.session());
            return null;
        });

        server.route("updatePwd", request -> {
            String mobile = request.require("mobile");
            State.User user = state.users.get(mobile);
            if (user == null) {
                throw new ExchangeServer.Refusal("该手机号未注册");
            }
            checkSmsCode(state, mobile, "forgetpwd_code", request.require("mobileCode"));
            user.password = checkPassword(request, "newPwd");
            user.loginFailCount = 0;
            state.sessions.values().removeAll(Collections.singleton(mobile));
            return Collections.singletonMap("message", "密码重置成功");
        });

        server.route("app/user/updateMyPsw", request -> {
            State.User user = request.user();
            boolean login = "loginPwd".equals(request.require("pwdType"));
            String old = request.require("password");
            if (!old.equals(login ? user.password : user.cashPwd)) {
                throw new ExchangeServer.Refusal("原密码错误");
            }
            String password = checkPassword(request, "newPassword");
            if (login) {
                user.password = password;
            } else {
                user.cashPwd = password;
            }
            return Collections.singletonMap("message", "密码修改成功");
        });

        server.route("user/home", request -> {
            AssetEndpoints.refresh(state, request.user());
            ProfileEndpoints.grow(state, request.user());
            return body(request.user());
        });
    }

    static Map<String, Object> body(Object data) {
        Map<String, Object> body = new HashMap<>();
        body.put("data", data);
        return body;
    }

    /** What the log in screen reads of a refusal: the failures so far, and whether it asks for the image code. */
    private static Map<String, Object> failures(State.User user) {
        Map<String, Object> data = new HashMap<>();
        data.put("loginFailCount", user.loginFailCount);
        data.put("isShowCheckCodeImg", user.loginFailCount >= FAILS_BEFORE_IMAGE_CODE);
        return data;
    }

    private static Map<String, Object> token(String token) {
        Map<String, Object> data = new HashMap<>();
        data.put("token", token);
        return body(data);
    }

    /** A code is good once: it is used up when it matches. */
    static void checkSmsCode(State state, String mobile, String type, String code) throws ExchangeServer.Refusal {
        String sent = state.smsCodes.get(mobile + "/" + type);
        if (sent == null || !sent.equals(code)) {
            throw new ExchangeServer.Refusal("短信验证码错误");
        }
        state.smsCodes.remove(mobile + "/" + type);
    }

    static String checkPassword(ExchangeServer.Request request, String field) throws ExchangeServer.Refusal {
        String password = request.require(field);
        if (password.length() < request.getInt("minPwdLength", 6)) {
            throw new ExchangeServer.Refusal("密码至少" + request.getInt("minPwdLength", 6) + "位");
        }
        return password;
    }

    private static byte[] drawCode(String code) {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x1F3A5F));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 14, 29);
        g.dispose();
        return ExchangeServer.png(image);
    }
}
