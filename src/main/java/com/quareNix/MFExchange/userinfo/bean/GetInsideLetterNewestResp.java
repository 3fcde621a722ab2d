/*
 * Models a newest-messages reply: result wraps a count and a list of Message entries, each entry
 * being four strings with matching getters and setters. dataSize is stored apart from the list, so
 * nothing here keeps it equal to dataList's size; read the list itself when iterating.
 */
package com.quareNix.MFExchange.userinfo.bean;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

public class GetInsideLetterNewestResp extends BaseResponse {
    public resultWrap result;

    public static class resultWrap {
        private int dataSize;
        /**
         * Stays null until setDataList is called; getDataList returns this same list object, so
         * changes made through it are seen by every holder of this wrapper.
         */
        private ArrayList<Message> dataList;

        public int getDataSize() {
            return dataSize;
        }

        public void setDataSize(int dataSize) {
            this.dataSize = dataSize;
        }

        public ArrayList<Message> getDataList() {
            return dataList;
        }

        public void setDataList(ArrayList<Message> dataList) {
            this.dataList = dataList;
        }


    }

    public static class Message {
        /**
         * The time stays raw text and is not parsed here.
         */
        private String create_date;//站内信时间
        private String letter_title;//名称
        private String letter_content;//内容
        private String sendSrc;//来源

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setLetter_title(String letter_title) {
            this.letter_title = letter_title;
        }

        public void setLetter_content(String letter_content) {
            this.letter_content = letter_content;
        }

        public void setSendSrc(String sendSrc) {
            this.sendSrc = sendSrc;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getLetter_title() {
            return letter_title;
        }

        public String getLetter_content() {
            return letter_content;
        }

        public String getSendSrc() {
            return sendSrc;
        }
    }
}
