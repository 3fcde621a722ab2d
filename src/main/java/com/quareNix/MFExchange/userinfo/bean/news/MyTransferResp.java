package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * Response for transfer records: summary counts and totals as ints, and a list of TransferBean
 * entries whose amounts and dates are kept as strings.
 */
public class MyTransferResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public int dataTotal;
        public int totalIncome;
        public int investAmountTotal;
        public ArrayList<TransferBean> recordList;

        public static class TransferBean {
            public String repaymentMonth;
            public String loanId;
            public String loanPurposeDesc;
            /**
             * debtorFlag is the only int inside each entry; every other entry field is a string.
             */
            public int debtorFlag;
            public String interestRate;
            public String transMoney;
            public String transDate;
            public String investMoney;//投资金额
            public String investDate;//成交日期
        }
    }
}
