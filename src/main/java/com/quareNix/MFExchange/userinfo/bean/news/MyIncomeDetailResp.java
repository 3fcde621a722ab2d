package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * Response carrying an income-detail page: a total count, the current month's income as a string,
 * and a list of entries whose monthOrDay flag picks month or day units for the term.
 */
public class MyIncomeDetailResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public int dataTotal;
        public String currentMonthIncome;
        public ArrayList<RecordListBean> recordList;

        public static class RecordListBean {
            public int monthOrDay;//0:月；1:日
            public String loanPurposeDesc;
            public String investAmount;
            public String interestRate;
            public int repaymentMonth;
            /**
             * raiseRatesTicket is a float while the other entry amounts are strings, so it is
             * formatted differently from them.
             */
            public float raiseRatesTicket;
            public String spaymentInterest;
            public String spaymentDate;
        }
    }
}
