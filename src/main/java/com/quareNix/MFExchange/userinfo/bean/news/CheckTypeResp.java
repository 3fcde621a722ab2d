/*
 * Wraps a single-field reply whose isHMT value arrives as text such as "0", so compare it as a
 * String, not as a number.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class CheckTypeResp extends BaseResponse {


    /**
     * errorMessage : null
     * data : {"isHMT":"0"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * isHMT : 0
         */

        public String isHMT;
    }
}
