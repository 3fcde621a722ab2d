package com.quareNix.MFExchange.common;

/**
 * 服务器地址。环境页（TestActivity）在运行时改 interfaceUrl。
 */
public class ApiUrls {

    /**
     * 接口地址，ApiService 的请求路径都接在它后面（NetworkClient）。
     */
    public static String interfaceUrl = "https://www.fundmarket.example/interface/";

    /**
     * 网页地址，WebActivity 等把页面路径接在它后面。
     */
    public static String baseUrl = "https://www.fundmarket.example/";

    /**
     * 静态页（新闻）地址。
     */
    public static String staticUrl = "https://www.fundmarket.example/";
}
