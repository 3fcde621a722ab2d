/*
 * Asks the user to confirm deleting a bank card when this callback completes, passing confirm and
 * cancel handling to two listeners that each hold this object and, through it, the activity.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.example.lzflibrarys.util.PromptManager;

class BankCardDeleteListener implements SimpleCallback {
    final MyBackCardDetailActivity activity;

    BankCardDeleteListener(MyBackCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        PromptManager.showDialog(activity.self, "提示", "您确定删除该张银行卡吗？", "删除", "取消",
                new DeleteCardConfirmListener(this), new DeleteCardCancelListener(this));
    }
}
