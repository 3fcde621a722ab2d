/*
 * Wraps BaseResponse with one ResultBean of five int fields, a user id and four amounts, each
 * stored as given and none derived from another.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class DaijinQuanResp extends BaseResponse {


    public ResultBean data;

    public static class ResultBean {
        public int user_id;
        public int usedAmount;
        public int notAvaiAmount;
        public int totalAmount;
        public int avaiAmount;
    }
}
