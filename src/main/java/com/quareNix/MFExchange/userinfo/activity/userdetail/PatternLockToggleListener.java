package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.activity.PatternLockActivity;
import com.example.lzflibrarys.util.LogUtil;

/**
 * 手势密码开关切换点击监听器。
 * <p>
 * 当开关状态为关闭时，点击后打开开关并以模式 4 跳转到 {@link PatternLockActivity}；
 * 当开关状态为打开时，点击后关闭开关，若手势检查未通过则以模式 1 跳转到 {@link PatternLockActivity}。
 *
 * @see UserDetailsActivity
 */
class PatternLockToggleListener implements View.OnClickListener {

    final UserDetailsActivity activity;

    PatternLockToggleListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log_Error("user--a-" + activity.gestureToggle.isChecked());
        // The state is read before this method flips it, so the branch follows the state at the
        // moment of the click.
        if (!activity.gestureToggle.isChecked()) {
            activity.gestureToggle.setChecked(true);
            LogUtil.log_Error("user----222");
            // Mode 4 is sent whenever the toggle goes from off to on.
            activity.intent = new Intent(activity.self, PatternLockActivity.class);
            activity.intent.putExtra("mode", 4);
            activity.startActivity(activity.intent);
        } else {
            activity.gestureToggle.setChecked(false);
            LogUtil.log_Error("user----111");
            // The lock screen opens in mode 1 only when hasPattern returns false for this user
            // ID. Otherwise the toggle just ends up off.
            if (!AppConfig.getApplication().mLockPatternUtils.hasPattern(activity.userInfo.getUserId())) {
                activity.intent = new Intent(activity.self, PatternLockActivity.class);
                activity.intent.putExtra("mode", 1);
                activity.startActivity(activity.intent);
            }
        }
    }
}
