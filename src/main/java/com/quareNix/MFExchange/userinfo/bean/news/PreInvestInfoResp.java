package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * Response bundling the current time, repayment-type options, a person-count and rank pair, one
 * ReservationBean and myMoney as a string.
 */
public class PreInvestInfoResp extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public long currentTime;
        /**
         * Its elements are Parcelable, so the list can be passed between Android components.
         */
        public ArrayList<RepaymentTypeBean> repaymentTypeList;
        public TotalPersonObjBean totalPersonObj;
        public ReservationBean reservation;
        public String myMoney;

        public static class TotalPersonObjBean {
            public int totalPerson;
            public int myRank;
        }


    }
}
