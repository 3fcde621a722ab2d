/*
 * Response bean whose data is a list of YyyReserveRecord entries, null until assigned.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

public class YyyReserveRecordResp extends BaseResponse {
    public List<YyyReserveRecord> data;
}
