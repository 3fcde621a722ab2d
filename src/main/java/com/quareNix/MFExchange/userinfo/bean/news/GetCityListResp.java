/*
 * Wraps BaseResponse with an ArrayList of BankLocBean records as its data.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

public class GetCityListResp extends BaseResponse {
    public ArrayList<BankLocBean> data;
}
