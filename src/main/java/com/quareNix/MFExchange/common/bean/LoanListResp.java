/*
 * Response type built on BaseResponse whose result field carries a list of LoanBean entries.
 */
package com.quareNix.MFExchange.common.bean;

import com.example.lzflibrarys.net.base.BaseResponse;
import com.quareNix.MFExchange.product.bean.news.LoanBean;

import java.util.ArrayList;

public class LoanListResp extends BaseResponse {
    public ArrayList<LoanBean> result;
}
