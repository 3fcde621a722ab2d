/*
 * Handles the reply to StockDetailFragment's stock request by copying five fields of the response
 * data into that fragment's text views; failures are only logged.
 */
package com.quareNix.MFExchange.product.fragment;

import com.quareNix.MFExchange.product.bean.news.StockDetailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class StockInfoListener implements BaseNetOverListener {
    final StockDetailFragment owner;

    StockInfoListener(StockDetailFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onSuccess(Object response, String notice) {
        showStockDetail((StockDetailResp)response,notice);
    }

    @Override
    public void onError(String desc) {
        LogUtil.log_Error("股票信息数据失败--"+desc);
    }

    public void showStockDetail(StockDetailResp stockInfoResp,String notice){
        LogUtil.log_Error("股票信息数据--"+notice);
        // Concatenating with "" turns each value into text and shows a null field as the word
        // null; registeredCapitalText receives ownershipType.
        owner.companyNameText.setText(""+stockInfoResp.data.companyName);
        owner.moneyText.setText(""+stockInfoResp.data.pledgedAmount);
        owner.registeredCapitalText.setText(""+stockInfoResp.data.ownershipType);
        owner.ratioText.setText(""+stockInfoResp.data.ratioDesc);
        owner.contentText.setText(""+stockInfoResp.data.companyDesc);
    }
}
