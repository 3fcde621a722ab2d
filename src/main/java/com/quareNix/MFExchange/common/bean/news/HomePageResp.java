/*
 * Response model for the home page: an activity-entry switch, its address and title, the apartment
 * block and the loan list.
 */
package com.quareNix.MFExchange.common.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

/**
 * 首页数据：借款列表、长租公寓和活动入口
 * data : {"activityStatus":true,"activityUrl":"...","activityTitle":"...",
 *         "loanApartment":{...},"loanData":{"data":[{...}]}}
 */
public class HomePageResp extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * When this is false, activityUrl and activityTitle are not needed for display.
         */
        private boolean activityStatus;//活动入口是否显示
        private String activityUrl;//活动地址，拼在ApiUrls.baseUrl之后
        private String activityTitle;
        private LoanApartmentBean loanApartment;//长租公寓
        /**
         * The JSON nests the list one level deeper, as loanData.data. This wrapper class mirrors
         * that nesting, so the list is reached with getLoanData().getData().
         */
        private LoanDataBean loanData;

        public boolean isActivityStatus() {
            return activityStatus;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public LoanApartmentBean getLoanApartment() {
            return loanApartment;
        }

        public LoanDataBean getLoanData() {
            return loanData;
        }

        public static class LoanDataBean {
            /**
             * Null when the response leaves out the inner data array.
             */
            private List<LoanCommonBean> data;

            public List<LoanCommonBean> getData() {
                return data;
            }
        }
    }
}
