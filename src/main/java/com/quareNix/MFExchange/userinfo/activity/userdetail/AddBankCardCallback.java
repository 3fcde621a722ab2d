/*
 * Handles the server reply to an add-bank-card request made from UseDetailAddBankCardActivity. On
 * success it shows a toast, and when the activity was opened from "lianlian" or "tixian" it packs
 * the entered card fields into a BankBean and returns it with result code 111 before finishing;
 * any other source just finishes. On error the body is parsed as JSON into a CommonResponse stored
 * on the activity's response field.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.Intent;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.BankBean;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class AddBankCardCallback implements BaseNetOverListener {
    final UseDetailAddBankCardActivity outer;

    AddBankCardCallback(UseDetailAddBankCardActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object result, String msg) {
        onAddBankSuccess((CommonResponse) result, msg);
    }

    @Override
    public void onError(String error) {
        // The error text is parsed with the Gson parser; if that yields null, nothing is shown or
        // logged.
        outer.response = (CommonResponse) ParseFactory.getNetManger(ParseFactory.GSON).parse(
                error, CommonResponse.class);
        // The toast and the log both depend on a non-empty message, so an error reply without a
        // message passes silently.
        if (outer.response != null && FormatUtils.isEmpty(outer.response.message) == false) {
            ToastUtil.ToastShort(outer.response.message);
            LogUtil.log_Error("添加银行卡失败--" + error);
        }
    }

    /**
     * 点击添加银行卡的成功回调
     */
    public void onAddBankSuccess(CommonResponse result, String msg) {
        ToastUtil.ToastShort("添加银行卡成功。");
        if ("lianlian".equals(outer.fromPage) || "tixian".equals(outer.fromPage)) {
            Intent intent = new Intent();
            BankBean bean = new BankBean();
            bean.setBankName(outer.bankName);
            // The activity's accountNumber fills the bean's bank type, while bankNumber below
            // fills the card number.
            bean.setBankType(outer.accountNumber);
            bean.setCardNumber(outer.bankNumber);
            bean.setCardName(outer.realName);
            bean.setProvince(outer.provinceName);
            bean.setCity(outer.cityName);
            intent.putExtra("data", bean);
            // Code 111 with a "data" extra is the same pair the card list returns when a card is
            // picked, so callers get one result shape from either screen.
            outer.setResult(111, intent);
            outer.finish();
        } else {
            outer.finish();
        }
    }
}
