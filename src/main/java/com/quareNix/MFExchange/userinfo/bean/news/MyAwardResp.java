/*
 * Wraps BaseResponse with one DataBean of four int counts and a float total, all public and
 * unchecked, and any field left unset reads 0 under Java defaults.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class MyAwardResp extends BaseResponse {
    public DataBean data;

    public static class DataBean {
        public int availableTotal; //可使用抽奖次数
        public int interestRateNum; //加息券张数
        public int couponsNum; //代金券张数
        public int canUsedTxq; //可提现券张数
        public float canUsedRedPage;//可提现红包总金额
    }
}
