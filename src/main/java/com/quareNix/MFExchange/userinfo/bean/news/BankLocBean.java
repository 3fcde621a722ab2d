/*
 * Read-only city entry that also carries its province. With no setters or constructor, its fields
 * can only be set by reflection, such as a JSON parser.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import java.io.Serializable;

/**
 * 开户城市，piny是城市拼音的首字母，用于分组
 */
public class BankLocBean implements Serializable {
    private String piny;
    private String cityName;
    private String provinceName;

    public String getPiny() {
        return piny;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
