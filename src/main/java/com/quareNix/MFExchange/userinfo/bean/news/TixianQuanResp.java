/*
 * Response whose DataBean nests a second field named data, an ArrayList of TixianQuanBean, so an
 * item is reached as resp.data.data.get(i).
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * Description:提现券bean
 */
public class TixianQuanResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public int dataCount;
        public ArrayList<TixianQuanBean> data;

        public static class TixianQuanBean {
            public int id;
            public int userId;
            public int type;
            public int amount;
            public String reason;
            public int number;
            /**
             * used_size, rights_size and use_endDate keep underscore names; renaming them changes
             * the field names other code refers to.
             */
            public int used_size;
            public int rights_size;
            public String use_endDate;
            public String addTime;
            public String vip_level;
        }
    }
}
