/*
 * Wraps BaseResponse with one DataBean that holds three counts and a list of InviteFriendBean
 * records. The counts are stored values and are not computed from the list.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

public class InviteFriendsResp extends BaseResponse {
    public DataBean data;

    public static class DataBean {
        public int dataTotal; //总共多少朋友
        public int investCount; //投资的有多少
        public int realNameCount; //实名的加上投资的总共有多少
        public ArrayList<InviteFriendBean> recordList;
    }
}
