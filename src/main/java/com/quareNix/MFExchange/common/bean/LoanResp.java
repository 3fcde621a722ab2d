/*
 * Response type built on BaseResponse whose result holds a single LoanBean, not a list.
 */
package com.quareNix.MFExchange.common.bean;

import com.example.lzflibrarys.net.base.BaseResponse;
import com.quareNix.MFExchange.product.bean.news.LoanBean;

public class LoanResp extends BaseResponse {
    public LoanBean result;
}
