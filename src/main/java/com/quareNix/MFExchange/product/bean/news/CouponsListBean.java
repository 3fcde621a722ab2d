/*
 * Serializable holder of a public CouponsBean list, read and written directly with no accessors.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.quareNix.MFExchange.userinfo.bean.news.CouponsBean;

import java.io.Serializable;
import java.util.List;

public class CouponsListBean implements Serializable {
    public List<CouponsBean> coupons;
}
