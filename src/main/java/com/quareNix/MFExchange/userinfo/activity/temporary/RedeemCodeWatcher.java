package com.quareNix.MFExchange.userinfo.activity.temporary;

import android.text.Editable;

import com.quareNix.MFExchange.common.util.SimpleTextWatcher;

/**
 * 兑换码输入框的监听：有输入时兑换按钮可点，清空后不可点。
 * Spaces count as input here; onClick trims them and shows the toast.
 */
class RedeemCodeWatcher extends SimpleTextWatcher {
    final GiftExchangeActivity activity;

    RedeemCodeWatcher(GiftExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.exchangeButton.setEnabled(s.length() > 0);
    }
}
