package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * 实名认证结果，只读取statusCode和message
 */
public class AuthNameResp extends BaseResponse {
}
