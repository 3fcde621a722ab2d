/*
 * Wraps BaseResponse with a DataBean holding a list of PrizeBean entries and a totalSize count
 * that is stored separately from the list's size. Each PrizeBean keeps three strings.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

public class LuckDeawListResp extends BaseResponse {
    public DataBean data;

    public static class DataBean {
        public ArrayList<PrizeBean> userPrizeList;
        public int totalSize;
    }


    public static class PrizeBean {
        public String create_time;
        public String type;
        public String name;

    }
}
