/*
 * Checks the login-password change form and calls submitPasswordChange only if all three fields
 * are non-empty and the new password passes each rule. Otherwise the first failing rule is shown
 * as a toast.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.ToastUtil;

class UpdateLoginPwdValidator implements SimpleCallback {
    final UpdateLoginPwdActivity activity;

    UpdateLoginPwdValidator(UpdateLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.oldPwd = activity.oldPwdEdit.getText().toString();
        activity.newPwd = activity.newPwdEdit.getText().toString();
        activity.confirmPwd = activity.confirmPwdEdit.getText().toString();
        if (!FormatUtils.isEmpty(activity.oldPwd) && !FormatUtils.isEmpty(activity.newPwd)
                && !FormatUtils.isEmpty(activity.confirmPwd)) {
            // Case is ignored here, so old "abc123" and new "ABC123" are rejected as the same.
            if (activity.newPwd.equalsIgnoreCase(activity.oldPwd)) {
                ToastUtil.ToastShort("新密码和旧密码不能相同!");
            } else if (activity.newPwd.matches("\\d+")) {
                ToastUtil.ToastShort("新密码应包含数字和字符！");
            } else if (!activity.newPwd.equals(activity.confirmPwd)) {
                ToastUtil.ToastShort("两次密码输入不一致!");
            } else {
                activity.submitPasswordChange();
            }
        } else {
            ToastUtil.ToastShort("密码不能为空!");
        }
    }
}
