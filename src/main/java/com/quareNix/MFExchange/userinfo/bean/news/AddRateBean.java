/*
 * Holds one selectable rate coupon; isCheck starts false on every new instance, and all fields are
 * public and of serializable types.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import java.io.Serializable;

public class AddRateBean implements Serializable {
    public boolean isCheck = false;
    public String couponsId;
    public float amount;
    public String showName;//名字
    public String source;
    public String expireDate; //2017-02-28 23:59:59格式
}
