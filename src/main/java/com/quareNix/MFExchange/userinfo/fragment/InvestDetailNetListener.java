/*
 * Receives the investment detail response for InvestDetailFragment and writes it into that
 * fragment's views and detail field; errors are ignored and leave the screen as it was. The
 * current principal decides the layout: at zero the redeem button is disabled and both next-date
 * fields show "-". Otherwise the button is enabled and the next rate-rise and redeem dates are
 * shown. A positive rate ticket is also stored on the host InvestDetailYyyActivity.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.graphics.drawable.GradientDrawable;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.invest.InvestDetailYyyActivity;
import com.quareNix.MFExchange.userinfo.bean.news.YyyInvestDetailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class InvestDetailNetListener implements BaseNetOverListener {

    final InvestDetailFragment owner;

    InvestDetailNetListener(InvestDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result, String strResult) {
        // The cast assumes the request from requestData was parsed into YyyInvestDetailResp.
        bindDetail((YyyInvestDetailResp)result , strResult);
    }

    @Override
    public void onError(String msg) {
    }

    public void bindDetail(YyyInvestDetailResp result , String strResult) {
        LogUtil.log_Error("月月数据投资详情--" + strResult);

        owner.detail = result.data;
        // Appending "" turns the value into text so setText gets a CharSequence; a bare int would
        // go to the overload that takes a resource id.
        owner.incomeText.setText(owner.detail.totalIncomeAmount + "");
        owner.unincomeText.setText(owner.detail.totalUnwithdrawIncome + "");
        //起投日期
        owner.investTimeText.setText(owner.detail.investTime + "");
        //投资本金
        owner.investAmountText.setText("￥"+owner.detail.investAmount + "");
        //当期本金
        owner.principalText.setText("￥"+owner.detail.principalAmount + "");

        if (owner.detail.principalAmount == 0){
            // The cast requires the button's background to be a GradientDrawable; its colour and
            // the text colour are set, then the button is enabled or disabled to match the
            // principal.
            GradientDrawable drawable = (GradientDrawable) owner.investButton.getBackground();
            drawable.setColor(0xffcccccc);
            owner.investButton.setTextColor(0xff999999);
            owner.investButton.setEnabled(false);
        }else {
            GradientDrawable drawable = (GradientDrawable) owner.investButton.getBackground();
            drawable.setColor(0xffffbc46);
            owner.investButton.setTextColor(0xffffffff);
            owner.investButton.setEnabled(true);
        }
        //当前利率
        if (owner.detail.raiseRatesTicket > 0){
            ((InvestDetailYyyActivity)owner.mActivity).rate = owner.detail.raiseRatesTicket;
            // Shows the base rate and the ticket joined by "+", styled through
            // FormatUtils.highlightText; the cast above requires the host activity to be
            // InvestDetailYyyActivity.
            owner.rateText.setText(FormatUtils.highlightText(owner.mActivity,owner.detail.currentInterestRate+"%"+"+"+owner.detail.raiseRatesTicket+"%","+",15));
        }else {
            owner.rateText.setText(owner.detail.currentInterestRate + "%");
        }

        //当期无本金
        if (owner.detail.principalAmount == 0){
            // A zero principal leaves no upcoming dates, so both fields show "-".
            owner.nextUpText.setText("-");
            owner.nextRedeemText.setText("-");
        }else {
            //当期结束时间为空
            if ("".equals(owner.detail.getCurrentEndTime())){
                // Equality is checked on the literal, so a null end time does not throw here and
                // goes to the else branch; only an empty end time selects this message.
                owner.nextUpText.setText("已达到最高收益");
            }else {
                //下个升息日
                owner.nextUpText.setText(owner.detail.currentEndTime + " ( 提升至" + owner.detail.nextInterestRate + "% )");
            }
            //下个赎回日
            owner.nextRedeemText.setText(owner.detail.getNextRedeemDate() + " ( " + ( (double) owner.detail.getNextRedeemTerm()*((double)12/(double) owner.detail.getTermUnit())) + "个月 )");
        }
    }
}
