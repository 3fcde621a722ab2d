/*
 * Holds the payload of a calendar totals reply: the outer class inherits from BaseResponse and
 * exposes the nested totals object through the public result field. The three totals are plain
 * doubles, so each reads 0.0 until set, and a null result means no totals object was set.
 */
package com.quareNix.MFExchange.userinfo.bean;

import com.example.lzflibrarys.net.base.BaseResponse;

public class GetIncomeTotalForCalendarResp extends BaseResponse {
    public GetIncomeTotalForCalendar result;

    public static class GetIncomeTotalForCalendar {
        private double amountTotal;//下期到期本息总额 
        private double interestTotal;//下期到期利息总额 
        private double incomeTotal;//下期到期总额 

        public double getIncomeTotal() {
            return incomeTotal;
        }

        public void setIncomeTotal(double incomeTotal) {
            this.incomeTotal = incomeTotal;
        }

        public double getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(double amountTotal) {
            this.amountTotal = amountTotal;
        }

        public double getInterestTotal() {
            return interestTotal;
        }

        public void setInterestTotal(double interestTotal) {
            this.interestTotal = interestTotal;
        }
    }

}
