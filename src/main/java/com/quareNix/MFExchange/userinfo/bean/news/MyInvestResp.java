package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * Response whose private DataBean is reached only through getData and setData; DataBean keeps five
 * double totals and a list of InvestBean items, each behind a plain getter and setter that store
 * and return values with no checks or copying.
 */
public class MyInvestResp extends BaseResponse {

    /**
     * Null when nothing has been assigned, so callers of getData must check for null before
     * reading totals.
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
         * Each double defaults to 0.0 when never set, so a missing total reads as zero.
         */
        private double yiJieQing;
        private double huiKuanZhong;
        private double daiShouLiXi;
        private double leiJiShouYi;
        private double totalInvestAmount;
        /**
         * getList returns this same list instance, so a caller's edits are seen by every holder of
         * this DataBean.
         */
        private ArrayList<InvestBean> list;

        public double getYiJieQing() {
            return yiJieQing;
        }

        public void setYiJieQing(double yiJieQing) {
            this.yiJieQing = yiJieQing;
        }

        public double getHuiKuanZhong() {
            return huiKuanZhong;
        }

        public void setHuiKuanZhong(double huiKuanZhong) {
            this.huiKuanZhong = huiKuanZhong;
        }

        public double getDaiShouLiXi() {
            return daiShouLiXi;
        }

        public void setDaiShouLiXi(double daiShouLiXi) {
            this.daiShouLiXi = daiShouLiXi;
        }

        public double getLeiJiShouYi() {
            return leiJiShouYi;
        }

        public void setLeiJiShouYi(double leiJiShouYi) {
            this.leiJiShouYi = leiJiShouYi;
        }

        public double getTotalInvestAmount() {
            return totalInvestAmount;
        }

        public void setTotalInvestAmount(double totalInvestAmount) {
            this.totalInvestAmount = totalInvestAmount;
        }

        public ArrayList<InvestBean> getList() {
            return list;
        }

        public void setList(ArrayList<InvestBean> list) {
            this.list = list;
        }
    }
}
