/*
 * Models an account-and-card response: BaseResponse plus one DataBean with a user level, two int
 * flags, a double rate and a list of cards. Each card holds the holder name, card number and bank
 * name as plain strings.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

public class LianLianBankInfo extends BaseResponse {
    public DataBean data;

    public static class DataBean {
        public String userLevel;
        public int realNameAuth;
        public int isShowPromptKey;
        public double unInvestmentRate;  //增加未投资加息券说明
        public List<CardListBean> cardList;

        public static class CardListBean {
            public String bankUserName;
            public String bankCardNo;
            public String bankName;
        }
    }

}
