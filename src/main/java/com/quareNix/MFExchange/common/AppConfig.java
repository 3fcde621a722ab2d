/*
 * Process-wide static holders for data that lives only in memory. A new process starts with every
 * field at its initial value, and the setters must run again.
 */
package com.quareNix.MFExchange.common;

import com.quareNix.MFExchange.common.base.SoftApplication;
import com.quareNix.MFExchange.common.bean.TabListResp;
import com.quareNix.MFExchange.common.bean.news.SystemBean;

import java.util.List;

/**
 * 全局运行时数据：Application、登录令牌、系统配置、理财页标签和主页要选中的标签。
 * 只在内存里，持久化的数据在 AppPrefs。
 */
public class AppConfig {

    /**
     * 应用标识；appSecret 是客服（智齿）的 appkey。
     */
    public static String appId = "YOUR_APP_ID";
    public static String appSecret = "YOUR_SOBOT_APP_KEY";

    /**
     * 登录令牌（userSession / token）。为空表示未登录。
     */
    public static String channel;

    /**
     * MainActivity 要选中的标签：0 首页，1 理财，2 我的。
     */
    public static int pendingCount = 0;

    /**
     * Set by setApplication at startup. AppPrefs fetches it on every read or write, so it must be
     * set before any preference access.
     */
    private static SoftApplication application;
    /**
     * Stays null until setSystemBean runs, so callers must handle a missing configuration.
     */
    private static SystemBean systemBean;
    /**
     * The tab list for the wealth page. It is null until the tab config is loaded.
     */
    private static List<TabListResp.TabConfig> tabConfigs;

    public static SoftApplication getApplication() {
        return application;
    }

    public static void setApplication(SoftApplication app) {
        application = app;
    }

    public static SystemBean getSystemBean() {
        return systemBean;
    }

    public static void setSystemBean(SystemBean bean) {
        systemBean = bean;
    }

    public static List<TabListResp.TabConfig> getTabConfigs() {
        return tabConfigs;
    }

    public static void setTabConfigs(List<TabListResp.TabConfig> configs) {
        tabConfigs = configs;
    }
}
