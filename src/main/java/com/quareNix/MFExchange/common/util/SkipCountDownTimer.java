/*
 * Counts down three seconds on a skip button, showing the remaining seconds each tick and a plain
 * label at the end.
 */
package com.quareNix.MFExchange.common.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 广告页跳过按钮倒计时3秒，与跳转主页的延时一致
 */
public class SkipCountDownTimer extends CountDownTimer {

	private final Button button;

	public SkipCountDownTimer(Button button) {
		super(3 * 1000, 1000);
		this.button = button;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Adding 500 rounds to the nearest second, so 2990 ms left shows 3 rather than 2.
		button.setText("跳过 " + (millisUntilFinished + 500) / 1000);
	}

	@Override
	public void onFinish() {
		button.setText("跳过");
	}
}
