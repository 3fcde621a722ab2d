/*
 * Application class that sets up Bugly crash reporting and Tinker, hands the rest of start-up to a
 * pool thread, and holds app-wide state: the lock-pattern store and the cached user. Activities
 * reach it through AppConfig and call verify to raise the pattern lock screen, isRunningForeground
 * to tell whether the app is on top, and quit to close every activity and then end the process.
 */
package com.quareNix.MFExchange.common.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.activity.PatternLockActivity;
import com.quareNix.MFExchange.common.myview.LockPatternStore;
import com.quareNix.MFExchange.userinfo.bean.news.UserCenterResp;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.ui.BaseApplication;
import com.example.lzflibrarys.ui.manger.BaseActivityManger;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PhoneUtil;
import com.example.lzflibrarys.util.ThreadUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

public class SoftApplication extends BaseApplication {

	public LockPatternStore mLockPatternUtils;
	private UserInfo userInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		// 腾讯BUGly初始化
		Bugly.init(this, "YOUR_BUGLY_APP_ID", true);
		init();
	}

	@Override
	protected void attachBaseContext(android.content.Context base) {
		super.attachBaseContext(base);

		// MultiDex must be installed here, before any class from a secondary dex file is loaded.
		MultiDex.install(base);
		Beta.installTinker();
	}

    @Override
    public void init() {
		// AppConfig gets this instance before the background task is queued, so AppInitTask can
		// read it.
		AppConfig.setApplication(this);
		setDatas();
    }

	/**
	 * 退出程序。
	 */
	public void quit() {
		BaseActivityManger.finishAll();
		// 1秒后强制退出进程。
		Handler mHandler = new Handler();
		mHandler.postDelayed(new ExitRunnable(this), 1000);
	}

	public boolean isRunningForeground(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the top task is requested; the app counts as foreground when that task's top
		// activity belongs to this package.
		List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
		String currentPackageName = taskList.get(0).topActivity
				.getPackageName();
		if (!TextUtils.isEmpty(currentPackageName)
				&& currentPackageName.equals(getPackageName())) {
			return true;
		}
		return false;
	}

	public void verify() {
		if (isRunningForeground(getApplicationContext()) && !PatternLockActivity.isForeground) { // 应用在最前面
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(),
					PatternLockActivity.class);
			intent.putExtra("mode", 2);
			// Started from the application context, so the new-task flag is required.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	public void savePhone() {
		// Phone and user name are sent only when userInfo has already been loaded; the field is
		// read directly, not through getUserInfo.
		if (userInfo != null) {
			CrashReport.putUserData(this, "use_phone", userInfo.getPhoneNumber());
			CrashReport.putUserData(this, "use_id", userInfo.getUserName());
		}
		CrashReport.putUserData(this, "phone_model", PhoneUtil.getPhoneModel(this));
		CrashReport.putUserData(this, "phone_vesion", PhoneUtil.getPhonVesion(this));
		LogUtil.log_Error("上传信息--" + PhoneUtil.getPhoneProduct(this) + "--"
				+ PhoneUtil.getPhoneModel(this) + "--" + PhoneUtil.getPhonVesion(this));
	}

    public UserInfo getUserInfo() {
		if (userInfo == null) {
			userInfo = AppPrefs.getInstance().getUserInfo();
		}
        return userInfo;
    }

	public void setUserInfo(UserCenterResp userResp) {
		if(userResp!=null) {
			this.userInfo = userResp.getData();
			AppPrefs.getInstance().setUserInfo(userResp);
		}
	}

	/**
	 * 初始化数据
	 */
	private void setDatas(){
		ThreadUtil.getThreadPool().execute(new AppInitTask(this));
	}

}
