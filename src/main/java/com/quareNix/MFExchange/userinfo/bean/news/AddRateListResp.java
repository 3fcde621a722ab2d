/*
 * Models a coupon list reply through public fields only: data holds a total count and a list of
 * AddRateBeans rows. The row fields mirror TextBean's DataBean, except that amount is a double
 * here, so fractional amounts are kept; limits, months, annual figures and days remain Strings
 * that callers must parse.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

public class AddRateListResp extends BaseResponse {
    public DataBean data;

    public static class DataBean {
        public int dataTotal;
        public List<AddRateBeans> data;

        public static class AddRateBeans {
            public String loan_type;
            public String min_months;

            public double amount;
            public String showName;

            public String min_investment_amount;
            public String source;

            public String expire_date;
            public String loan_type_name;

            public int status;
            public String max_months;

            public String min_annual_investment;
            public String coupons_batch_setting_id;

            public String effective_days;
            public String max_annual_investment;

            public String max_investment_amount;
            public String usedTime;
        }

    }

}
