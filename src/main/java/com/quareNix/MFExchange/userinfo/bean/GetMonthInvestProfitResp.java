/*
 * Wraps a month's investment profit reply: result holds IncomeList, a list of
 * MonthInvestProfitBean rows, reachable only through these public fields.
 */
package com.quareNix.MFExchange.userinfo.bean;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 根据月获取月投资收益
 */
public class GetMonthInvestProfitResp extends BaseResponse {
    public static class GetMonthInvestProfit {
        public ArrayList<MonthInvestProfitBean> IncomeList;
    }

    public GetMonthInvestProfit result;
}
