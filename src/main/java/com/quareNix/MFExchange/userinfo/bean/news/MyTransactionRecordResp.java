/*
 * Models a transaction or recharge history reply. Its data holds a list of records, each a
 * Serializable bean with a direction, an amount, two balances, a timestamp and a remark.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 交易记录 / 充值记录
 * data : {"dealRecordList":[{"status":"yes","total":100.0,"accountBalance":1000.0,
 *         "availableFound":900.0,"addtime":1467331200000,"remark":"充值"}]}
 */
public class MyTransactionRecordResp extends BaseResponse {

    /**
     * Public and without a getter, unlike the other reply beans, so callers read
     * data.dealRecordList directly.
     */
    public DataBean data;

    public static class DataBean {

        /**
         * ArrayList and the element type are both Serializable, so the whole list, not just one
         * record, can also be put into an Intent extra.
         */
        public ArrayList<TransactionRecordBean> dealRecordList;

        /**
         * 交易详情页通过Intent传递，须可序列化
         */
        public static class TransactionRecordBean implements Serializable {
            /**
             * Test it with "yes".equals(status) so that a null status does not throw.
             */
            private String status;//"yes"转入，其他转出
            private double total;//金额
            private double accountBalance;//账户余额
            private double availableFound;//可用余额
            private long addtime;//毫秒时间
            private String remark;

            public String getStatus() {
                return status;
            }

            public double getTotal() {
                return total;
            }

            public double getAccountBalance() {
                return accountBalance;
            }

            public double getAvailableFound() {
                return availableFound;
            }

            public long getAddtime() {
                return addtime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
