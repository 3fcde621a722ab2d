/*
 * Carries a login check reply: data holds an int loginFailCount and a boolean isShowCheckCodeImg,
 * which are sent separately, so nothing here derives the flag from the count.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class CheckShowImg extends BaseResponse {


    /**
     * errorMessage : null
     * data : {"loginFailCount":2,"isShowCheckCodeImg":false}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * loginFailCount : 2
         * isShowCheckCodeImg : false
         */

        public int loginFailCount;
        public boolean isShowCheckCodeImg;
    }
}
