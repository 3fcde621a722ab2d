/*
 * Wraps a login reply: besides the inherited status fields, its data object carries a single token
 * string, read through getData().getToken().
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * 登录
 * data : {"token":"..."}
 */
public class LoginResp extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
