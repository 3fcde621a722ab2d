package com.quareNix.MFExchange.userinfo.bean;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * 上传头像，只读取statusCode和message
 */
public class UpHeadPictureResp extends BaseResponse {
}
