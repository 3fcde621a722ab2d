/*
 * Wraps a bank card list reply: data is an ArrayList of BankBean, null until set, and getData
 * returns that same list rather than a copy.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

public class BankCardResp extends BaseResponse {
    private ArrayList<BankBean> data;

    public ArrayList<BankBean> getData() {
        return data;
    }

    public void setData(ArrayList<BankBean> data) {
        this.data = data;
    }


}
