/*
 * After a preceding step finishes, checks whether the cached user has a withdrawal password. If
 * one is set, it continues with card validation and submission. Otherwise it shows a prompt whose
 * two buttons are handled by listeners that receive this callback.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.example.lzflibrarys.util.PromptManager;

/**
 * 回调完成后检查提现密码：已设置则继续，未设置则弹窗提示先设置提现密码。
 *
 * @see UseDetailAddBankCardActivity
 */
class CashPwdCheckCallback implements SimpleCallback {

    final UseDetailAddBankCardActivity activity;

    CashPwdCheckCallback(UseDetailAddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // Only the value 1 counts as set; any other value leads to the prompt, and the card is not
        // submitted.
        if (activity.userInfo.getCashPwdAuth() == 1) {
            activity.validateAndSubmitCard();
        } else {
            PromptManager.showDialog(activity.self, "提示",
                    "您没有设置提现密码，请先设置提现密码！", "去设置", "取消",
                    new SetTixianPwdClickListener(this),
                    new DialogCancelListener(this));
        }
    }
}
