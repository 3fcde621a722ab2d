/*
 * Response whose DataBean gathers balances, fee figures, a BankBean card list, a single fee and a
 * cashticket count, all private behind plain getter and setter pairs. The accessors store and
 * return values directly without validation or copying, so any calculation linking the balance,
 * fee and withdrawal amounts happens outside this class.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

/**
 * Description:提现数据
 */
public class TiXianInfoResp extends BaseResponse {

    /**
     * Null unless assigned; callers must check getData before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * 余额
         */
        private double acountBalance;
        /**
         * 可提现金额
         */
        private double availableFunds;
        /**
         * 冻结金额
         */
        private double freezingFunds;
        /**
         * 无投资时间间隔
         */
        private double unInvestmentBalance;
        /**
         * No relation among unInvestmentRate, unInvestmentFee and realWithdrawalBalance is
         * enforced here; realWithdrawalBalance is set as a whole, not derived from the other
         * fields.
         */
        private double unInvestmentRate;
        private double unInvestmentFee;
        private double realWithdrawalBalance;
        /**
         * Declared as List, so whatever implementation is assigned is returned unchanged by
         * getCardList, and it stays null if never set.
         */
        private List<BankBean> cardList;
        private double singleFee;//单笔手续费

        /**
         * An int, so it defaults to 0, which cannot be told apart from an explicit zero count.
         */
        private int cashticketSize;//提现劵个数

        /**
         * Both default to 0.0 when unset, so a zero from getLianPayWithdrawMoney or
         * getUnionPayWithdrawMoney cannot tell a missing value from a real zero.
         */
        private double lianPayWithdrawMoney ;
        private double unionPayWithdrawMoney ;
        public double getUnionPayWithdrawMoney() {
            return unionPayWithdrawMoney;
        }

        public void setUnionPayWithdrawMoney(double unionPayWithdrawMoney) {
            this.unionPayWithdrawMoney = unionPayWithdrawMoney;
        }
        public double getLianPayWithdrawMoney() {
            return lianPayWithdrawMoney;
        }

        public void setLianPayWithdrawMoney(double lianPayWithdrawMoney) {
            this.lianPayWithdrawMoney = lianPayWithdrawMoney;
        }
        public int getCashticketSize() {
            return cashticketSize;
        }

        public void setCashticketSize(int cashticketSize) {
            this.cashticketSize = cashticketSize;
        }

        public double getSingleFee() {
            return singleFee;
        }

        public void setSingleFee(double singleFee) {
            this.singleFee = singleFee;
        }


        public double getAcountBalance() {
            return acountBalance;
        }

        public void setAcountBalance(double acountBalance) {
            this.acountBalance = acountBalance;
        }

        public double getAvailableFunds() {
            return availableFunds;
        }

        public void setAvailableFunds(double availableFunds) {
            this.availableFunds = availableFunds;
        }

        public double getFreezingFunds() {
            return freezingFunds;
        }

        public void setFreezingFunds(double freezingFunds) {
            this.freezingFunds = freezingFunds;
        }

        public double getUnInvestmentBalance() {
            return unInvestmentBalance;
        }

        public void setUnInvestmentBalance(double unInvestmentBalance) {
            this.unInvestmentBalance = unInvestmentBalance;
        }

        public double getUnInvestmentRate() {
            return unInvestmentRate;
        }

        public void setUnInvestmentRate(double unInvestmentRate) {
            this.unInvestmentRate = unInvestmentRate;
        }

        public double getUnInvestmentFee() {
            return unInvestmentFee;
        }

        public void setUnInvestmentFee(double unInvestmentFee) {
            this.unInvestmentFee = unInvestmentFee;
        }

        public double getRealWithdrawalBalance() {
            return realWithdrawalBalance;
        }

        public void setRealWithdrawalBalance(double realWithdrawalBalance) {
            this.realWithdrawalBalance = realWithdrawalBalance;
        }

        public List<BankBean> getCardList() {
            return cardList;
        }

        public void setCardList(List<BankBean> cardList) {
            this.cardList = cardList;
        }

    }
}
