/*
 * Models a coupon list reply in three nested levels: TextBean holds a status code, a message and a
 * DataBeanX; DataBeanX holds a total and a list of DataBean rows; each DataBean is one coupon
 * entry with sixteen fields. It does not extend BaseResponse and declares statusCode and message
 * itself. Most numeric-looking values in the sample, such as months, limits, annual figures and
 * days, are declared as String, so callers must parse them; only amount and status are ints. Every
 * accessor just reads or writes one field with no checks.
 */
package com.quareNix.MFExchange.userinfo.bean;

import java.util.List;

public class TextBean {

    /**
     * statusCode : 1
     * message : 查询成功
     * data : {"dataTotal":4,"data":[{"amount":50,"loan_type":"XSLX","min_months":"1","min_investment_amount":"0","showName":"mf_new_005","source":"XXS","expire_date":"2018-05-28","loan_type_name":"新手借款","status":1,"max_months":"12","min_annual_investment":"5","coupons_batch_setting_id":"2c91808c61a39b6c0161a3be1a050004","effective_days":"30","max_annual_investment":"6","max_investment_amount":"1000","usedTime":"2018-04-28 00:00:00"},{"amount":100,"loan_type":"ZT","min_months":"1","min_investment_amount":"0","showName":"mf_new_004","source":"ZRZR","expire_date":"2018-05-18","loan_type_name":"转让借款","status":3,"max_months":"12","min_annual_investment":"5","coupons_batch_setting_id":"2c91808c61a39b6c0161a3bd22200001","effective_days":"30","max_annual_investment":"6","max_investment_amount":"1000","usedTime":"2018-04-28 00:00:00"},{"amount":100,"loan_type":"MBL","min_months":"1","min_investment_amount":"0","showName":"mf_new_003","source":"MBL","expire_date":"2018-03-22","loan_type_name":"信用标","status":2,"max_months":"12","min_annual_investment":"5","coupons_batch_setting_id":"2c918086619467000161952f16360006","effective_days":"30","max_annual_investment":"6","max_investment_amount":"500","usedTime":"2018-04-28 00:00:00"},{"amount":300,"loan_type":"MBL","min_months":"1","min_investment_amount":"0","showName":"mf_new_002","source":"MBL","expire_date":"2018-03-22","loan_type_name":"信用标","status":2,"max_months":"12","min_annual_investment":"10","coupons_batch_setting_id":"2c918086619467000161952b73300005","effective_days":"30","max_annual_investment":"12","max_investment_amount":"30000","usedTime":"2018-04-28 00:00:00"}]}
     */

    private int statusCode;
    /**
     * Free text returned alongside statusCode; no code here inspects either value.
     */
    private String message;
    /**
     * Null until setData is called or the field is filled; getData hands back this same object,
     * not a copy.
     */
    private DataBeanX data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Middle level: holds a total count and the coupon rows, which read 0 and null until set.
     */
    public static class DataBeanX {
        /**
         * dataTotal : 4
         * data : [{"amount":50,"loan_type":"XSLX","min_months":"1","min_investment_amount":"0","showName":"mf_new_005","source":"XXS","expire_date":"2018-05-28","loan_type_name":"新手借款","status":1,"max_months":"12","min_annual_investment":"5","coupons_batch_setting_id":"2c91808c61a39b6c0161a3be1a050004","effective_days":"30","max_annual_investment":"6","max_investment_amount":"1000","usedTime":"2018-04-28 00:00:00"},{"amount":100,"loan_type":"ZT","min_months":"1","min_investment_amount":"0","showName":"mf_new_004","source":"ZRZR","expire_date":"2018-05-18","loan_type_name":"转让借款","status":3,"max_months":"12","min_annual_investment":"5","coupons_batch_setting_id":"2c91808c61a39b6c0161a3bd22200001","effective_days":"30","max_annual_investment":"6","max_investment_amount":"1000","usedTime":"2018-04-28 00:00:00"},{"amount":100,"loan_type":"MBL","min_months":"1","min_investment_amount":"0","showName":"mf_new_003","source":"MBL","expire_date":"2018-03-22","loan_type_name":"信用标","status":2,"max_months":"12","min_annual_investment":"5","coupons_batch_setting_id":"2c918086619467000161952f16360006","effective_days":"30","max_annual_investment":"6","max_investment_amount":"500","usedTime":"2018-04-28 00:00:00"},{"amount":300,"loan_type":"MBL","min_months":"1","min_investment_amount":"0","showName":"mf_new_002","source":"MBL","expire_date":"2018-03-22","loan_type_name":"信用标","status":2,"max_months":"12","min_annual_investment":"10","coupons_batch_setting_id":"2c918086619467000161952b73300005","effective_days":"30","max_annual_investment":"12","max_investment_amount":"30000","usedTime":"2018-04-28 00:00:00"}]
         */

        private int dataTotal;
        /**
         * dataTotal is a separate int, so it is not derived from this list's size; in the sample
         * both are 4 because four entries are listed.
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
         * One coupon row. Months, investment limits, annual figures and validity days are Strings
         * even where the sample shows digits, such as max_months "12" or effective_days "30", so
         * comparisons must parse them first; comparing as text would rank "12" before "5".
         */
        public static class DataBean {
            /**
             * amount : 50
             * loan_type : XSLX
             * min_months : 1
             * min_investment_amount : 0
             * showName : mf_new_005
             * source : XXS
             * expire_date : 2018-05-28
             * loan_type_name : 新手借款
             * status : 1
             * max_months : 12
             * min_annual_investment : 5
             * coupons_batch_setting_id : 2c91808c61a39b6c0161a3be1a050004
             * effective_days : 30
             * max_annual_investment : 6
             * max_investment_amount : 1000
             * usedTime : 2018-04-28 00:00:00
             */

            private int amount;
            /**
             * Short code text paired with loan_type_name; in the sample, rows that share a code
             * also share a name.
             */
            private String loan_type;
            private String min_months;
            private String min_investment_amount;
            private String showName;
            private String source;
            /**
             * Expiry as date text; it is never compared with usedTime here, and the two use
             * different layouts, date only versus date plus time.
             */
            private String expire_date;
            private String loan_type_name;
            /**
             * Integer state whose sample values are 1, 2 and 3; no code here maps these values to
             * meanings.
             */
            private int status;
            private String max_months;
            private String min_annual_investment;
            /**
             * Opaque identifier text kept as is; nothing in this class parses or validates it.
             */
            private String coupons_batch_setting_id;
            private String effective_days;
            private String max_annual_investment;
            private String max_investment_amount;
            /**
             * Date and time text with a space between them, kept unparsed.
             */
            private String usedTime;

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

            /**
             * Returns the maximum as text; the sample ranges from "500" to "30000", so parse it
             * before any numeric check.
             */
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

            /**
             * Returns the whole-number amount; the sample values 50, 100 and 300 fit, but this int
             * field cannot hold a fractional amount.
             */
            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            /**
             * Returns the minimum term as text; together with max_months it spans 1 to 12 in every
             * sample row, but no check here keeps the minimum at or below the maximum.
             */
            public String getMin_months() {
                return min_months;
            }

            public void setMin_months(String min_months) {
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

            public String getMax_months() {
                return max_months;
            }

            public void setMax_months(String max_months) {
                this.max_months = max_months;
            }

            /**
             * Returns the minimum annual figure as text; in the sample it sits below
             * max_annual_investment in every row, 5 against 6 and 10 against 12, but nothing here
             * enforces that order.
             */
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

            /**
             * Returns the validity period as text, "30" in every sample row.
             */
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
