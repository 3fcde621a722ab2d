/*
 * Response carrying one DataBean of company, guarantor and ownership details in public String
 * fields.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class StockDetailResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public String companyName;
        public String companyDesc;
        public String guarantor;
        public String guarantorNo;
        public String ownershipType;
        public String ratioDesc;
        /**
         * The only numeric field, so it reads 0 rather than null when unset.
         */
        public int pledgedAmount;
    }
}
