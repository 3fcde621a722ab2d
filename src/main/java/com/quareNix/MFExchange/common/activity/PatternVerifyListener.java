/*
 * Verifies a drawn pattern by passing it with activity.accountKey to
 * mLockPatternUtils.checkPattern, then acts according to activity.mode. A failed check decrements
 * activity.minPatternSize and shows it as the remaining tries; at zero the saved login password is
 * cleared and a dialog leads to login through LoginRedirectListener. A passed check finishes the
 * activity. The exceptions are mode 3, which switches the view to setupListener to draw a new
 * pattern, and mode 4, which also clears the user's saved pattern.
 */
package com.quareNix.MFExchange.common.activity;

import android.view.View;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.myview.LockPatternView;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;

import java.util.List;

 class PatternVerifyListener implements LockPatternView.OnPatternListener {
     final PatternLockActivity activity;

     PatternVerifyListener(PatternLockActivity activity) {
         this.activity = activity;
     }

     @Override
	public void onPatternStart() {

	}

	@Override
	public void onPatternCleared() {

	}

	@Override
	public void onPatternCellAdded(List<LockPatternView.PatternCell> pattern) {

	}

	@Override
	public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
		if (pattern == null)
			return;

		if (pattern.size() < 4) {
			activity.setStage(PatternLockActivity.PatternLockStage.ChoiceTooShort);
		} else {
			if (!AppConfig.getApplication().mLockPatternUtils.checkPattern(pattern, activity.accountKey)) {

                // Example: at 3, a failed check leaves 2 and the hint shows 2 tries; at 1 it drops
                // to 0 and the dialog is shown instead.
                activity.minPatternSize--;
                if (activity.minPatternSize > 0){
                    activity.hintText.setText("密码错误，还可以尝试" + activity.minPatternSize + "次");
                } else {

                    AppPrefs.getInstance().setLoginPwd(null);
                    PromptManager.showDialog(activity, "温馨提示","忘记密码，您需要重新登录", "我知道了",null, new LoginRedirectListener(this), null);
                }
                // The drawn pattern is cleared after each failed check, including the one that
                // opens the dialog.
                activity.lockPatternView.clearPattern();
            } else {
                LogUtil.log_Error("手势密码---222");
                if(activity.mode == 3)//+++++++++++++++++手势修改流程+++++++++++++++++++
                {
                    LogUtil.log_Error("手势密码---111");
                    activity.lockPatternView.clearPattern();
                    activity.hintText.setVisibility(View.VISIBLE);
                    activity.hintText.setText("请绘制新的手势密码");
                    activity.resetButton.setVisibility(View.INVISIBLE);
                    //调整路由 （先绑定设置模式的路由，然后解绑验证模式的路由）
                    activity.lockPatternView.setOnPatternListener(activity.setupListener);
                    return;
                }
                else if(activity.mode == 4)//+++++++++++++++++手势解绑流程+++++++++++++++++++
                {
                    activity.finish();
                    activity.lockPatternView.clearPattern();
                    AppConfig.getApplication().mLockPatternUtils.clearPattern(activity.userInfo.getUserId());
                    return;
                }

                activity.finish();
                activity.lockPatternView.clearPattern();
			}
		}
	}
}
