package com.quareNix.MFExchange.product.bean.news;

import java.io.Serializable;

/**
 * 会员投资的vip权利，标的详情中 rights 列表的一项
 */
public class VipRightsBean implements Serializable {
}
