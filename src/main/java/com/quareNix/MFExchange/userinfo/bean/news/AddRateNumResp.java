/*
 * Carries per-user coupon counts as five public ints under data. In the sample, avaiAmount of 12
 * already exceeds totalAmount of 8, so nothing here treats totalAmount as the sum of the other
 * counts, and no code relates them.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class AddRateNumResp extends BaseResponse {


    /**
     * errorMessage : null
     * data : {"user_id":801,"totalAmount":8,"avaiAmount":12,"usedAmount":9,"notAvaiAmount":10}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * user_id : 801
         * totalAmount : 8
         * avaiAmount : 12
         * usedAmount : 9
         * notAvaiAmount : 10
         */

        public int user_id;
        public int totalAmount;
        public int avaiAmount;
        public int usedAmount;
        public int notAvaiAmount;
    }
}
