/*
 * Models a paged response of records with investment bounds, month ranges, expiry and an amount.
 * The outer type extends BaseResponse with one DataBeanX, which pairs a separate total count with
 * a list of DataBean records. Each record is a plain holder with one getter and one setter per
 * field and no logic, so values come back exactly as set. Investment bounds are kept as strings
 * while the amount is a float, so callers that mix them must convert first.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

public class DaijinQuanInfoListResp extends BaseResponse {

    /**
     * Null until setData is called, and getData returns it as it is, so callers must check for
     * null before reaching the list.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The total and the list are stored separately, and nothing here ties dataTotal to
     * data.size(), so a dataTotal of 40 beside a list of 10 is a state this type can hold.
     */
    public static class DataBeanX {
        private int dataTotal;
        /**
         * getData returns this same list reference, so changes made through the returned list show
         * up in this object.
         */
        private List<DataBean> data;

        public int getDataTotal() {
            return dataTotal;
        }

        public void setDataTotal(int dataTotal) {
            this.dataTotal = dataTotal;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Holds one record. Every field is private and is reached only through its own getter and
         * setter pair, and no accessor checks or converts its value.
         */
        public static class DataBean {
            private String loan_type;
            /**
             * The minimum and maximum investment amounts are stored as text. A range check against
             * amount therefore needs parsing first, for example Float.parseFloat on both bounds,
             * and a non-numeric string throws NumberFormatException.
             */
            private String min_investment_amount;
            private String min_annual_investment;
            private String max_investment_amount;
            /**
             * Month bounds are ints, and one that is never set reads 0 under Java defaults, so it
             * cannot be told apart from an explicit 0.
             */
            private int max_months;
            private String expire_date;
            private String max_annual_investment;
            private String coupons_batch_setting_id;
            private int status;
            private int min_months;
            /**
             * Stored as a float, so whole values above 16777216 (2^24) can no longer all be held
             * exactly, and 12345678 prints as 1.2345678E7.
             */
            private float amount;  //代金券的面值
            private String usedTime;
            private String source;
            /**
             * effective_days is a string, not an int like the month bounds, so any numeric use
             * needs parsing.
             */
            private String effective_days;
            private String showName;
            private String loan_type_name;

            public String getLoan_type() {
                return loan_type;
            }

            public void setLoan_type(String loan_type) {
                this.loan_type = loan_type;
            }

            public String getExpire_date() {
                return expire_date;
            }

            public void setExpire_date(String expire_date) {
                this.expire_date = expire_date;
            }

            public String getLoan_type_name() {
                return loan_type_name;
            }

            public void setLoan_type_name(String loan_type_name) {
                this.loan_type_name = loan_type_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMax_investment_amount() {
                return max_investment_amount;
            }

            public void setMax_investment_amount(String max_investment_amount) {
                this.max_investment_amount = max_investment_amount;
            }

            public String getUsedTime() {
                return usedTime;
            }

            public void setUsedTime(String usedTime) {
                this.usedTime = usedTime;
            }

            public float getAmount() {
                return amount;
            }

            public void setAmount(float amount) {
                this.amount = amount;
            }

            public int getMin_months() {
                return min_months;
            }

            public void setMin_months(int min_months) {
                this.min_months = min_months;
            }

            public String getMin_investment_amount() {
                return min_investment_amount;
            }

            public void setMin_investment_amount(String min_investment_amount) {
                this.min_investment_amount = min_investment_amount;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public int getMax_months() {
                return max_months;
            }

            public void setMax_months(int max_months) {
                this.max_months = max_months;
            }

            public String getMin_annual_investment() {
                return min_annual_investment;
            }

            public void setMin_annual_investment(String min_annual_investment) {
                this.min_annual_investment = min_annual_investment;
            }

            public String getCoupons_batch_setting_id() {
                return coupons_batch_setting_id;
            }

            public void setCoupons_batch_setting_id(String coupons_batch_setting_id) {
                this.coupons_batch_setting_id = coupons_batch_setting_id;
            }

            public String getEffective_days() {
                return effective_days;
            }

            public void setEffective_days(String effective_days) {
                this.effective_days = effective_days;
            }

            public String getMax_annual_investment() {
                return max_annual_investment;
            }

            public void setMax_annual_investment(String max_annual_investment) {
                this.max_annual_investment = max_annual_investment;
            }


        }
    }
}
