package com.quareNix.MFExchange.userinfo.activity.temporary;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 兑换码输入框的监听：有输入时兑换按钮可点，清空后不可点。
 * Spaces count as input here; onClick trims them and shows the toast.
 */
class TransferProtocolClickListener implements TextWatcher {
    final GiftExchangeActivity activity;

    TransferProtocolClickListener(GiftExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.exchangeButton.setEnabled(s.length() > 0);
    }
}
