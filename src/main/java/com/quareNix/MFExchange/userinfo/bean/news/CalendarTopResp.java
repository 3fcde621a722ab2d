/*
 * Carries the header totals for the calendar: data holds interestTotal, amountTotal and
 * incomeTotal as Strings with getters and setters. Because they are text, they must be parsed
 * before arithmetic, and the class does not keep incomeTotal equal to the other two combined.
 * GetIncomeTotalForCalendar holds the same three names as doubles, whereas here they are strings.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * 获取日历列表
 *
 */
public class CalendarTopResp extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {
        private String interestTotal;
        private String amountTotal;

        public String getInterestTotal() {
            return interestTotal;
        }

        public void setInterestTotal(String interestTotal) {
            this.interestTotal = interestTotal;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(String amountTotal) {
            this.amountTotal = amountTotal;
        }

        public String getIncomeTotal() {
            return incomeTotal;
        }

        public void setIncomeTotal(String incomeTotal) {
            this.incomeTotal = incomeTotal;
        }

        private String incomeTotal;
    }

}
