/*
 * Models an account asset summary reply: data is a DataBean of twenty-five numeric fields, each
 * with a getter and setter that only read or write it. The counts redBagNum, interTicketNum,
 * couponsNum and txNum are ints, as are couponsTotal and txTotal, while the other nineteen values
 * are doubles. Nothing here derives one value from another, so any relation between them has to be
 * checked where the values are used.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class AssetDetailBean extends BaseResponse {


    /**
     * errorMessage : null
     * data : {"redBagNum":0,"redBagTotal":0,"interTicketNum":0,"interTicketMoney":0,"couponsNum":0,"couponsTotal":0,"txNum":0,"txTotal":0,"totalInvestAmount":0.00,"finishInvestAmount":0.00,"totalIncome":0.00,"currenYearIncome":0.00,"totalMoney":0.00,"waitAccount":0.00,"withdrawAmount":0.00,"currentMonthIncome":0.00,"balance":0.00,"prepareInterest":0.00,"availableFunds":0.00,"freezingFunds":0.00,"myMoney":0.00,"spaymentTotal":0.00,"monthTotal":0.00,"paymentAmount":0.00,"rechargeAmount":0.00}
     */

    public DataBean data;

    /**
     * Holds the summary values; every field is primitive, so a fresh DataBean reports 0 for each
     * until set.
     */
    public static class DataBean {
        /**
         * redBagNum : 0
         * redBagTotal : 0
         * interTicketNum : 0
         * interTicketMoney : 0.0
         * couponsNum : 0
         * couponsTotal : 0
         * txNum : 0
         * txTotal : 0
         * totalInvestAmount : 0.0
         * finishInvestAmount : 0.0
         * totalIncome : 0.0
         * currenYearIncome : 0.0
         * totalMoney : 0.0
         * waitAccount : 0.0
         * withdrawAmount : 0.0
         * currentMonthIncome : 0.0
         * balance : 0.0
         * prepareInterest : 0.0
         * availableFunds : 0.0
         * freezingFunds : 0.0
         * myMoney : 0.0
         * spaymentTotal : 0.0
         * monthTotal : 0.0
         * paymentAmount : 0.0
         * rechargeAmount : 0.0
         */

        private int redBagNum;
        /**
         * Total paired with redBagNum; this is a double, while redBagNum is an int.
         */
        private double redBagTotal;
        private int interTicketNum;
        /**
         * Follows the same count-then-total pattern as redBagNum and redBagTotal, with the total
         * as a double.
         */
        private double interTicketMoney;
        private int couponsNum;
        /**
         * couponsTotal and txTotal are ints, unlike redBagTotal, so a fractional total in the
         * reply cannot be kept in them.
         */
        private int couponsTotal;
        private int txNum;
        private int txTotal;
        /**
         * The doubles below carry amounts; a double cannot hold most cent values exactly, so 0.1 +
         * 0.2 gives 0.30000000000000004, and values should be rounded before being shown to two
         * places.
         */
        private double totalInvestAmount;//累计投资金额
        private double finishInvestAmount;//累计已收金额
        private double totalIncome;//累计收益
        private double currenYearIncome;//本年收益
        private double totalMoney;//代收本息总额
        private double waitAccount;//待收本金
        private double withdrawAmount;//提现在途
        private double currentMonthIncome;//本月收益
        private double balance;//平台
        private double prepareInterest;
        private double availableFunds;//可用余额
        private double freezingFunds;//冻结余额
        private double myMoney;//我的资产
        /**
         * spaymentTotal is an unlabelled double; this class gives no formula linking it to
         * monthTotal or paymentAmount.
         */
        private double spaymentTotal;
        /**
         * Stored as sent; monthTotal is not computed from paymentAmount or from any other field
         * here.
         */
        private double monthTotal;//本月到期总额
        private double paymentAmount;//本月投资到期
        private double rechargeAmount;//充值在途

        /**
         * The accessors follow in no particular order relative to the declarations; each returns
         * or replaces one value with no validation.
         */
        public double getCurrenYearIncome() {
            return currenYearIncome;
        }

        public void setCurrenYearIncome(double currenYearIncome) {
            this.currenYearIncome = currenYearIncome;
        }

        public double getFinishInvestAmount() {
            return finishInvestAmount;
        }

        public void setFinishInvestAmount(double finishInvestAmount) {
            this.finishInvestAmount = finishInvestAmount;
        }

        public double getRedBagTotal() {
            return redBagTotal;
        }

        public void setRedBagTotal(double redBagTotal) {
            this.redBagTotal = redBagTotal;
        }

        public double getPrepareInterest() {
            return prepareInterest;
        }

        public void setPrepareInterest(double prepareInterest) {
            this.prepareInterest = prepareInterest;
        }

        /**
         * Returns the available balance exactly as sent; freezingFunds is held separately and is
         * not subtracted here.
         */
        public double getAvailableFunds() {
            return availableFunds;
        }

        public void setAvailableFunds(double availableFunds) {
            this.availableFunds = availableFunds;
        }

        public double getSpaymentTotal() {
            return spaymentTotal;
        }

        public void setSpaymentTotal(double spaymentTotal) {
            this.spaymentTotal = spaymentTotal;
        }

        public double getTotalInvestAmount() {
            return totalInvestAmount;
        }

        public void setTotalInvestAmount(double totalInvestAmount) {
            this.totalInvestAmount = totalInvestAmount;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getInterTicketMoney() {
            return interTicketMoney;
        }

        public void setInterTicketMoney(double interTicketMoney) {
            this.interTicketMoney = interTicketMoney;
        }

        /**
         * Returns the stored value only; it is not derived from totalMoney or prepareInterest in
         * this class.
         */
        public double getWaitAccount() {
            return waitAccount;
        }

        public void setWaitAccount(double waitAccount) {
            this.waitAccount = waitAccount;
        }

        public double getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(double withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        public double getCurrentMonthIncome() {
            return currentMonthIncome;
        }

        public void setCurrentMonthIncome(double currentMonthIncome) {
            this.currentMonthIncome = currentMonthIncome;
        }

        public double getFreezingFunds() {
            return freezingFunds;
        }

        public void setFreezingFunds(double freezingFunds) {
            this.freezingFunds = freezingFunds;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public double getMonthTotal() {
            return monthTotal;
        }

        public void setMonthTotal(double monthTotal) {
            this.monthTotal = monthTotal;
        }

        /**
         * Returns the stored total as is; no other figure here is summed into it, so a zero in the
         * reply shows zero even when other balances are nonzero.
         */
        public double getMyMoney() {
            return myMoney;
        }

        public void setMyMoney(double myMoney) {
            this.myMoney = myMoney;
        }

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }

        /**
         * Returns the in-transit recharge figure as sent, with no link to withdrawAmount.
         */
        public double getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(double rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        /**
         * The int accessors start here; they return whole counts, and couponsTotal and txTotal
         * share that int form.
         */
        public int getInterTicketNum() {
            return interTicketNum;
        }

        public void setInterTicketNum(int interTicketNum) {
            this.interTicketNum = interTicketNum;
        }

        public int getCouponsTotal() {
            return couponsTotal;
        }

        public void setCouponsTotal(int couponsTotal) {
            this.couponsTotal = couponsTotal;
        }

        public int getCouponsNum() {
            return couponsNum;
        }

        public void setCouponsNum(int couponsNum) {
            this.couponsNum = couponsNum;
        }

        public int getTxNum() {
            return txNum;
        }

        public void setTxNum(int txNum) {
            this.txNum = txNum;
        }

        public int getTxTotal() {
            return txTotal;
        }

        public void setTxTotal(int txTotal) {
            this.txTotal = txTotal;
        }

        /**
         * Returns the count; it can be nonzero even when redBagTotal is 0.0, since nothing here
         * ties the two together.
         */
        public int getRedBagNum() {
            return redBagNum;
        }

        public void setRedBagNum(int redBagNum) {
            this.redBagNum = redBagNum;
        }
    }
}
