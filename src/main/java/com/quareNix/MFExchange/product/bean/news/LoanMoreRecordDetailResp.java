/*
 * Response model for the investment record list. The JSON nests the list twice, with an outer data
 * object holding another data array, so callers reach the records through getData().getData(), and
 * either level can be null when the server omits it.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

/**
 * 投资记录
 * data : {"data":[{"vipLevelId":2,"realName":"张**","originalAmount":1000.0,
 *         "investTime":"2016-07-01 10:00:00"}]}
 */
public class LoanMoreRecordDetailResp extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBeans> data;

        public List<DataBeans> getData() {
            return data;
        }

        public static class DataBeans {
            private int vipLevelId;
            /**
             * Arrives already masked in the sample, so it is shown as received.
             */
            private String realName;
            private double originalAmount;//投资金额
            /**
             * Kept as the server's formatted text and not parsed into a date.
             */
            private String investTime;

            public int getVipLevelId() {
                return vipLevelId;
            }

            public String getRealName() {
                return realName;
            }

            public double getOriginalAmount() {
                return originalAmount;
            }

            public String getInvestTime() {
                return investTime;
            }
        }
    }
}
