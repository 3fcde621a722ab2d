/*
 * Response whose only payload is loginFailCount, an int that defaults to 0 when unset.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * 验证提现密码
 */

public class TiXianPwdResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public int loginFailCount;
    }
}
