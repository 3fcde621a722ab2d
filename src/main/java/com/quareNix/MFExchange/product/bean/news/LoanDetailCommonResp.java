/*
 * Response wrapper carrying one LoanBean in its public data field.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class LoanDetailCommonResp extends BaseResponse {

    public LoanBean data;
}
