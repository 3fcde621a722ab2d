/*
 * Response wrapper around BaseResponse for a page of messages. All fields are public with no
 * accessors, so data, its list and each MessageBean are read and written directly, and any of them
 * may be null.
 */
package com.quareNix.MFExchange.common.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

public class MessageResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public int dataCount;
        public List<MessageBean> data;

        public static class MessageBean {

            public int status;//消息状态
            public int activityId;
            public String letter_content;//消息内容
            public int recId;//收件人ID
            /**
             * The date is kept as raw text, and nothing here parses it.
             */
            public String create_date;
            public String letter_title;//标题
            public String sendSrc;//发送者
            public int letterId;//邮件编号
        }
    }
}
