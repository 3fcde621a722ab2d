/*
 * Shows a promotion image read from the ShareSDK cache directory as a full-screen ad, then leaves
 * in one of three ways. onResume starts a countdown on the skip button and posts message 3 to
 * AdHandler after 3000 ms. onPause removes that message, so each resume restarts a full 3 s wait.
 * Tapping the image opens WebActivity with the launch promotion URL and title, tapping skip opens
 * MainActivity, and both cancel message 3 before finishing.
 */
package com.quareNix.MFExchange.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.utils.R;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.util.SkipCountDownTimer;

/**
 * Function:  广告Activity
 */
public class AdActivity extends Activity implements View.OnClickListener {

	/**
	 * Built in the field initializer, so AppConfig.getApplication() must already return the
	 * application when this activity is constructed.
	 */
	private String adImagePath = R.getCachePath(AppConfig.getApplication(), null) + "promotion_ad.jpg";// 广告图片存放的路径
	private ImageView adImage;
	private Button skipButton;
	private RelativeLayout rootLayout;

	private Handler handler = new AdHandler(this);// 跳转到主页的Handler

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, and Android throws if it runs
		// after.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(com.quareNix.MFExchange.R.layout.activity_ad);

		adImage = (ImageView) findViewById(com.quareNix.MFExchange.R.id.iv_ad);
		skipButton = (Button) findViewById(com.quareNix.MFExchange.R.id.btn_skip);
		rootLayout = (RelativeLayout) findViewById(com.quareNix.MFExchange.R.id.rl_root);
		adImage.setOnClickListener(this);// 广告图片点击事件
		skipButton.setOnClickListener(this);// 跳转至主页点击事件

		String imagePath = adImagePath;
		// decodeFile yields null when the cached file is missing or cannot be decoded, which
		// leaves the image view empty while the timer still runs.
		adImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
		rootLayout.setVisibility(View.VISIBLE);
		// 设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	protected void onResume() {
		super.onResume();
		new SkipCountDownTimer(skipButton).start();
		// Ad的操作时间应该为3s
		handler.sendEmptyMessageDelayed(3, 3000);// 跳转至主页
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeMessages(3);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case com.quareNix.MFExchange.R.id.iv_ad:
			// 点击广告进入到相应详情
			intent = new Intent(AdActivity.this, WebActivity.class);
			intent.putExtra("data", AppConfig.getSystemBean().data.launchPromotion.launchPromotionDetailUrl);
			intent.putExtra("title", AppConfig.getSystemBean().data.launchPromotion.launchPromotionDetailTitle);
			intent.putExtra("from", "ad");// 如果是广告的话
			// Cancelling message 3 before leaving keeps the delayed message from still reaching
			// AdHandler after this activity has finished.
			handler.removeMessages(3);
			startActivity(intent);
			finish();
			break;
		case com.quareNix.MFExchange.R.id.btn_skip:// 跳过广告
			intent = new Intent(AdActivity.this, MainActivity.class);
			handler.removeMessages(3);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}
}
