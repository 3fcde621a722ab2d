/*
 * Handles drawn patterns while a new lock pattern is being set, moving PatternLockActivity through
 * its stages. The first pattern of four or more cells is copied into activity.pattern and the
 * stage becomes NeedToConfirm. A second drawing is compared with it by list equality and gives
 * ChoiceConfirmed or ConfirmWrong.
 */
package com.quareNix.MFExchange.common.activity;

import com.quareNix.MFExchange.common.myview.LockPatternView;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

class PatternSetupListener implements LockPatternView.OnPatternListener {
    final PatternLockActivity activity;

    PatternSetupListener(PatternLockActivity activity) {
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

		// Patterns shorter than four cells are rejected in every stage, and the stored choice is
		// left as it was.
		if (pattern.size() < 4) {
			activity.setStage(PatternLockActivity.PatternLockStage.ChoiceTooShort);
		} else {
			switch (activity.stage) {
			case Introduction:
                activity.pattern = new ArrayList<>(pattern);
				activity.setStage(PatternLockActivity.PatternLockStage.NeedToConfirm);
                LogUtil.log_Error("手势密码----111");
				break;
			// ConfirmWrong shares this branch, so the user can keep retrying the confirmation
			// against the same first pattern.
			case NeedToConfirm:
			case ConfirmWrong:
				if (activity.pattern == null)
					throw new IllegalStateException(
							"null chosen pattern in stage 'need to confirm");
				if (activity.pattern.equals(pattern)) {
                    LogUtil.log_Error("手势密码----222");
                    activity.setStage(PatternLockActivity.PatternLockStage.ChoiceConfirmed);
				} else {
					activity.setStage(PatternLockActivity.PatternLockStage.ConfirmWrong);
				}
				break;
			// A drawing after ChoiceConfirmed, or in any other stage, throws
			// IllegalStateException.
			case ChoiceConfirmed:
			default:
				throw new IllegalStateException("Unexpected stage "
						+ activity.stage + " when entering the pattern.");
			}
		}
	}
}
