package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 预投资记录获取数据
 */

public class PreInvestRecordResp extends BaseResponse {

    /**
     * Holds a count, totalReserv, and the list of ReservationBean records returned by the
     * response.
     */
    public DataBean data;

    public static class DataBean {
        public int dataTotal;
        public int totalReserv;
        public ArrayList<ReservationBean> recordList;
    }

}
