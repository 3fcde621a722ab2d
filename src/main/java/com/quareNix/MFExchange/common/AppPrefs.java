/*
 * Persists login state, launch flags, cached JSON objects and per-account prompt switches in one
 * SharedPreferences file through SharedPrefrencesUtil. Every accessor goes through get and save,
 * which fetch the Application from AppConfig on each call, so AppConfig.setApplication must run
 * first. Objects such as the system config and user info are stored as JSON strings, written and
 * parsed by the ParseFactory parser. The singleton itself holds no data; only the static
 * foreground flag lives in memory.
 */
package com.quareNix.MFExchange.common;

import android.content.Context;

import com.quareNix.MFExchange.common.bean.news.SystemBean;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.UserCenterResp;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.SharedPrefrencesUtil;

/**
 * 本地保存的用户和应用数据（SharedPreferences 文件 "app_prefs"）：登录令牌、记住登录、首次打开、
 * 版本号、启动广告、系统配置、用户信息和各种提示开关。
 */
public class AppPrefs {

    private static final String FILE = "app_prefs";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_REMEMBER_LOGIN = "remember_login_pwd";
    private static final String KEY_FIRST_OPEN = "first_open";
    private static final String KEY_VERSION_CODE = "version_code";
    private static final String KEY_PROMOTION_AD = "promotion_ad";
    private static final String KEY_SYSTEM_BEAN = "system_bean";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_SHOW_CHECK_VISION = "show_check_vision";
    /**
     * The three prompt keys are prefixes. A user id or phone number is appended, so each account
     * gets its own flag.
     */
    private static final String KEY_CLICKED_BONUS_PROMPT = "clicked_bonus_prompt_";
    private static final String KEY_SHOW_RECHARGE_PROMPT = "show_recharge_prompt_";
    private static final String KEY_SHOW_YYY_DETAIL_PROMPT = "show_yyy_detail_prompt_";
    private static final String KEY_PUSH_CHANNEL_ID = "push_channel_id";
    private static final String KEY_PUSH_USER_ID = "push_user_id";

    private static AppPrefs instance = null;

    /**
     * 应用是否在前台，只在内存里：进程重启后为 false，有手势密码时要再验证。
     */
    private static boolean foreground = false;

    private AppPrefs() {
    }

    /**
     * Double-checked lazy singleton. The class has no fields of its own to initialise, so all
     * instances would behave the same.
     */
    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs();
                }
            }
        }
        return instance;
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static void setForeground(boolean isForeground) {
        foreground = isForeground;
    }

    /**
     * 每次都取当前的 Application。
     */
    private Context context() {
        return AppConfig.getApplication();
    }

    /**
     * null 值删掉这个键。
     */
    private void save(String key, Object value) {
        if (value == null) {
            SharedPrefrencesUtil.removeData(context(), FILE, key);
        } else {
            SharedPrefrencesUtil.saveData(context(), FILE, key, value);
        }
    }

    /**
     * The return type is inferred at the call site, and the default value decides what type is
     * read back. For example, get(KEY_VERSION_CODE, 0) reads an int, so the default's type must
     * match the type used when saving.
     */
    private <T> T get(String key, Object defValue) {
        return SharedPrefrencesUtil.getData(context(), FILE, key, defValue);
    }

    // ---------------- 登录 ----------------

    public String getToken() {
        return get(KEY_TOKEN, "");
    }

    public void saveToken(String token) {
        save(KEY_TOKEN, token);
    }

    public boolean isRememberLoginPwd() {
        return get(KEY_REMEMBER_LOGIN, false);
    }

    public void setRememberLogin(boolean remember) {
        save(KEY_REMEMBER_LOGIN, remember);
    }

    /**
     * 记住的登录密码。密码本身不存；传空（忘记手势密码要重新登录）即不再记住登录，
     * 下次启动不再用保存的令牌自动登录。
     */
    public void setLoginPwd(String loginPwd) {
        // Only records whether a password was given. "abc" stores remember=true, while null or a
        // blank string stores false.
        setRememberLogin(!FormatUtils.isBlank(loginPwd));
    }

    public String getUserId() {
        return get(KEY_USER_ID, "");
    }

    public void setUserId(String userId) {
        save(KEY_USER_ID, userId);
    }

    public String getPhone() {
        return get(KEY_PHONE, "");
    }

    public void setPhone(String phone) {
        save(KEY_PHONE, phone);
    }

    // ---------------- 启动 ----------------

    public boolean isFirstOpen() {
        return get(KEY_FIRST_OPEN, true);
    }

    public void setFirstOpen(boolean firstOpen) {
        save(KEY_FIRST_OPEN, firstOpen);
    }

    public int getVersionCode() {
        return get(KEY_VERSION_CODE, 0);
    }

    public void setVersionCode(int versionCode) {
        save(KEY_VERSION_CODE, versionCode);
    }

    /**
     * 已下载好的启动广告图地址，没有时为 ""。
     */
    public String getPromotionAd() {
        return get(KEY_PROMOTION_AD, "");
    }

    public void setPromotionAd(String promotionAd) {
        save(KEY_PROMOTION_AD, promotionAd);
    }

    /**
     * The JSON string is parsed again on every call. An empty or missing entry returns null
     * instead of being handed to the parser.
     */
    public SystemBean getSystemBean() {
        String json = get(KEY_SYSTEM_BEAN, "");
        if (FormatUtils.isBlank(json)) {
            return null;
        }
        return (SystemBean) ParseFactory.getNetManger().parse(json, SystemBean.class);
    }

    public void setSystemBean(SystemBean systemBean) {
        // Passing null removes the key through save, so the next getSystemBean returns null.
        save(KEY_SYSTEM_BEAN, systemBean == null ? null : ParseFactory.getNetManger().toString(systemBean));
    }

    // ---------------- 用户信息 ----------------

    public UserInfo getUserInfo() {
        String json = get(KEY_USER_INFO, "");
        if (FormatUtils.isBlank(json)) {
            return null;
        }
        return (UserInfo) ParseFactory.getNetManger().parse(json, UserInfo.class);
    }

    /**
     * 保存用户中心返回的用户信息（resp.getData()）。
     */
    public void setUserInfo(UserCenterResp userResp) {
        // A null response or a response without data clears the saved user info.
        UserInfo info = userResp == null ? null : userResp.getData();
        save(KEY_USER_INFO, info == null ? null : ParseFactory.getNetManger().toString(info));
    }

    /**
     * 取自保存的用户信息，没有时为 0。
     */
    public int getVipLevel() {
        // Each call parses the stored JSON again. With no saved user the level is 0, and
        // getVipLevelName gives an empty string.
        UserInfo info = getUserInfo();
        return info == null ? 0 : info.getVipLevelId();
    }

    public String getVipLevelName() {
        UserInfo info = getUserInfo();
        return info == null ? "" : info.getVipLevelName();
    }

    // ---------------- 提示开关 ----------------

    /**
     * 是否显示版本更新提示。
     */
    public boolean isShowCheckVision() {
        return get(KEY_SHOW_CHECK_VISION, true);
    }

    public void setShowCheckVision(boolean show) {
        save(KEY_SHOW_CHECK_VISION, show);
    }

    /**
     * 该用户是否有未读站内信（首页和我的页显示红点）。
     */
    public boolean isClickedBonusPrompt(String userId) {
        // Defaults to false. If userId is null, string concatenation turns the key into the prefix
        // followed by "null".
        return get(KEY_CLICKED_BONUS_PROMPT + userId, false);
    }

    public void setClickedBonusPrompt(String userId, boolean clicked) {
        save(KEY_CLICKED_BONUS_PROMPT + userId, clicked);
    }

    /**
     * 充值手续费提示，按手机号记，点“以后不在提示”后为 false。
     */
    public boolean isShowRechargePrompt(String phone) {
        // Defaults to true, so the prompt shows until it is switched off for that phone number.
        return get(KEY_SHOW_RECHARGE_PROMPT + phone, true);
    }

    public void setShowRechargePrompt(String phone, boolean show) {
        save(KEY_SHOW_RECHARGE_PROMPT + phone, show);
    }

    /**
     * 月月盈投资详情的提示，按手机号记，点“不再提示”后为 false。
     */
    public boolean isShowyyydetailPrompt(String phone) {
        return get(KEY_SHOW_YYY_DETAIL_PROMPT + phone, true);
    }

    public void setShowyyydetailPrompt(String phone, boolean show) {
        save(KEY_SHOW_YYY_DETAIL_PROMPT + phone, show);
    }

    // ---------------- 推送 ----------------

    public void setPushChannelId(String channelId) {
        save(KEY_PUSH_CHANNEL_ID, channelId);
    }

    public void setPushUserId(String userId) {
        save(KEY_PUSH_USER_ID, userId);
    }
}
