/*
 * Carries the outcome of a successful transfer application: data holds only the new loanId, a
 * primitive int that reads 0 until set.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class ApplyTransferSuccessResp extends BaseResponse {

    /**
     * errorMessage : null
     * data : {"loanId":6517}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * loanId : 6517
         */

        public int loanId;
    }
}
