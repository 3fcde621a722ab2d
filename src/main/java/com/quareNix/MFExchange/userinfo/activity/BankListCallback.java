/*
 * Network callback for RechargeActivity's card-list request. It fills the activity's bank views
 * and fields from the response and sets the fee hint. When payMode equals lianlianMode, success
 * also hides backLayout and enables and focuses moneyInput, and failure shows netFailLayout.
 * RechargeInfoCallback does the same for uppayMode, so only the response for the active mode
 * unlocks the screen.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;
import com.quareNix.MFExchange.userinfo.bean.news.LianLianBankInfo;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.quareNix.MFExchange.common.util.FormatUtils;

class BankListCallback implements BaseNetOverListener {
    final RechargeActivity activity;

    BankListCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object returnData, String source) {
        showBankInfo((LianLianBankInfo) returnData, source);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("连连支付信息失败----" + error);
        if (this.activity.payMode == this.activity.lianlianMode) {
            this.activity.netFailLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showBankInfo(LianLianBankInfo resp, String source) {
        if (this.activity.payMode == this.activity.lianlianMode) {
            this.activity.backLayout.setVisibility(View.GONE);
            this.activity.moneyInput.setFocusable(true);
            this.activity.moneyInput.setFocusableInTouchMode(true);
            this.activity.moneyInput.requestFocus();
        }
        // With no cards, the add-card layout replaces the card display. Otherwise only the first
        // card is shown, and its name and number are also stored in bankName and cardNumber.
        if (resp.data.cardList == null || resp.data.cardList.size() == 0) {
            this.activity.addBankLayout.setVisibility(View.VISIBLE);
            this.activity.showBankLayout.setVisibility(View.GONE);
        } else {
            this.activity.addBankLayout.setVisibility(View.GONE);
            this.activity.showBankLayout.setVisibility(View.VISIBLE);
            this.activity.bankImage.setImageResource(FormatUtils.bankLogo(resp.data.cardList.get(0).bankName));
            this.activity.bankNameText.setText("" + resp.data.cardList.get(0).bankName);
            this.activity.bankNumberText.setText("" + resp.data.cardList.get(0).bankCardNo);
            this.activity.bankName = resp.data.cardList.get(0).bankName;
            this.activity.cardNumber = resp.data.cardList.get(0).bankCardNo;
        }
        // userLevel decides the hint: only USER_LOAN shows the fee text, and any other value, null
        // included, hides hintText.
        this.activity.loanType = resp.data.userLevel;
        if ("USER_LOAN".equals(this.activity.loanType)) {
            this.activity.hintText.setVisibility(View.VISIBLE);
            this.activity.hintText.setText("连连支付将收取充值额的0.18%（最少1元）作为手续费。");
        } else {
            this.activity.hintText.setVisibility(View.GONE);
        }
        LogUtil.log_Error("连连支付信息----" + source);
    }
}
