/*
 * Response pairing dataTotal with a list of Serializable RecordBean items.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * tips resp
 */
public class TipsResp extends BaseResponse {


    public DataBean data;

    public static class DataBean {
        public int dataTotal;
        public ArrayList<RecordBean> recordList;
    }
}
