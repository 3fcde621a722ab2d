/*
 * Guards adding a card from the card list screen. When realNameAuth is not 1, it shows a prompt
 * whose buttons lead to real-name verification or cancel. Only a value of 1 opens
 * UseDetailAddBankCardActivity directly.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.Intent;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.example.lzflibrarys.util.PromptManager;

class BankCardAddClickListener implements SimpleCallback {
    final UserDetailMyBankCardActivity outer;

    BankCardAddClickListener(UserDetailMyBankCardActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onDone() {
        // Any value other than 1, such as 0 or 2, counts as unverified.
        if (outer.realNameAuth != 1) {
            PromptManager.showDialog(outer.self, "提示",
                    "抱歉，您尚未实名认证，无法添加银行卡！", "去认证", "取消",
                    new AuthDialogConfirmListener(this),
                    new AuthDialogCancelListener(this));

        } else {
            outer.intent = new Intent(outer.self,
                    UseDetailAddBankCardActivity.class);
            outer.startActivity(outer.intent);
        }
    }
}
