package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * Response holding income totals as floats plus a list of entries whose year, month, income and
 * incomeDate are all strings, so arithmetic on entries needs parsing first.
 */
public class MyIncomeResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public float investAmountTotal;
        public float currentMonthIncome;

        public float currenYearIncome;
        public float totalIncome;
        public int dataTotal;
        public ArrayList<MyIncomeBean> recordList;


        public static class MyIncomeBean {
            public String year;
            public String month;
            public String income;
            public String incomeDate;
        }
    }
}
