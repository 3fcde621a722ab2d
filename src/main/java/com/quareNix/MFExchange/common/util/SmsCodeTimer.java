/*
 * Keeps a resend button disabled for sixty seconds while its label counts down, then enables it
 * again.
 */
package com.quareNix.MFExchange.common.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 短信验证码发送后按钮倒计时60秒，期间不可点击
 */
public class SmsCodeTimer extends CountDownTimer {

	private final Button button;

	public SmsCodeTimer(Button button) {
		super(60 * 1000, 1000);
		this.button = button;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setEnabled(false);
		// Adding 500 rounds to the nearest second: 59600 ms left gives (59600 + 500) / 1000 = 60.
		button.setText((millisUntilFinished + 500) / 1000 + "秒后重发");
	}

	@Override
	public void onFinish() {
		button.setEnabled(true);
		button.setText("重新发送");
	}
}
