/*
 * Reads and trims the four fields of the reset form and checks them in a fixed order. It calls the
 * activity's resetPassword only when every check passes; the first failed check shows a toast and
 * stops.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.ToastUtil;

class FindPwdSubmitAction implements SimpleCallback {
    final FindWithdrawalsPwdActivity activity;

    FindPwdSubmitAction(FindWithdrawalsPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // Trimmed values are stored on the activity, so spaces around a code or password are
        // dropped before sending.
        activity.phoneText = activity.phoneEdit.getText().toString().trim();
        activity.checkCodeText = activity.checkCodeEdit.getText().toString().trim();
        activity.newPwdText = activity.newPwdEdit.getText().toString().trim();
        activity.confirmPwdText = activity.confirmPwdEdit.getText().toString().trim();
        if (FormatUtils.isEmpty(activity.phoneText)) {
            ToastUtil.ToastShort("手机号码不能为空");
        } else if (activity.phoneText.length() != 11) {
            ToastUtil.ToastShort("手机号码格式不对");
        } else if (FormatUtils.isEmpty(activity.checkCodeText)) {
            ToastUtil.ToastShort("请输入短信验证码");
        } else if (FormatUtils.isEmpty(activity.newPwdText)) {
            ToastUtil.ToastShort("新密码不能为空");
        } else if (FormatUtils.isEmpty(activity.confirmPwdText)) {
            ToastUtil.ToastShort("请再次确认新密码");
        } else if (!activity.newPwdText.equals(activity.confirmPwdText)) {
            ToastUtil.ToastShort("前后密码不一致");
        } else {
            // Arguments go in the order phone, new password, then code.
            activity.resetPassword(activity.phoneText, activity.newPwdText, activity.checkCodeText);
        }
    }
}
