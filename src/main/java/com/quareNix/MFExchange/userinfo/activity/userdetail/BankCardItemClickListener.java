/*
 * Routes taps on the bank card list. With no cards, any tap runs the same real-name check as the
 * add button. Otherwise position bankList.size() + 1 is the add entry, and position i stands for
 * card i - 1. A picked card is returned with code 111 when the screen was opened from "tixian" or
 * "lianlian", and opens the card detail screen otherwise.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.lzflibrarys.util.PromptManager;

import java.io.Serializable;

class BankCardItemClickListener implements AdapterView.OnItemClickListener {
    final UserDetailMyBankCardActivity outer;

    BankCardItemClickListener(UserDetailMyBankCardActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A null or empty list makes every tap an add request, so no index is ever read from the
        // list in that case.
        if (outer.bankList == null || outer.bankList.size() == 0) {
            if (outer.realNameAuth != 1) {
                PromptManager.showDialog(outer.self, "提示",
                        "抱歉，您尚未实名认证，无法添加银行卡！", "去认证", "取消",
                        new BankListAuthConfirmListener(this),
                        new BankListDialogCancelListener(this));
            } else {
                outer.intent = new Intent(outer.self,
                        UseDetailAddBankCardActivity.class);
                outer.startActivity(outer.intent);
            }
            return;
        } else if (i == outer.bankList.size() + 1) {
            if (outer.realNameAuth != 1) {
                PromptManager.showDialog(outer.self, "提示",
                        "抱歉，您尚未实名认证，无法添加银行卡！", "去认证", "取消",
                        new BankListAuthConfirmListener(this),
                        new BankListDialogCancelListener(this));
            } else {

                outer.intent = new Intent(outer.self,
                        UseDetailAddBankCardActivity.class);
                outer.startActivity(outer.intent);
            }
            return;
        }
        if ("tixian".equals(outer.fromPage) || "lianlian".equals(outer.fromPage)) {
            Intent data = new Intent();
            // The offset of one maps position i to list index i - 1. The cast lets the card go
            // into the intent extra.
            data.putExtra("data", (Serializable) outer.bankList.get(i - 1));
            // Both sources get the same code 111 and the same "data" extra, so this branch does
            // not change what the caller receives.
            if ("lianlian".equals(outer.fromPage)) {
                outer.setResult(111, data);
            } else {
                outer.setResult(111, data);
            }
            outer.finish();
            return;
        }
        outer.intent = new Intent(outer.self, MyBackCardDetailActivity.class);
        outer.intent.putExtra("data", (Serializable) outer.bankList.get(i - 1));
        outer.startActivity(outer.intent);
    }
}
