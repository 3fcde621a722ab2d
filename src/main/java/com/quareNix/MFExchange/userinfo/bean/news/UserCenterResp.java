/*
 * Wraps the user centre reply, whose data is read straight into a UserInfo object rather than into
 * a nested DataBean.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * 用户中心，data 即用户资料
 */
public class UserCenterResp extends BaseResponse {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
