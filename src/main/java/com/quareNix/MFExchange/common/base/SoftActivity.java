/*
 * Base activity that adds a pattern-lock gate, entry and exit animations, window setup and
 * keyboard hiding on touch. onCreate sets up the window and transition, runs the subclass's
 * initData, initView and initListener, and registers a ScreenObserver that calls onScreenOn and
 * onScreenOff. The lock relies on a shared foreground flag in AppPrefs: onStop clears it when
 * another app's activity is on top, and onStart or onResume then call SoftApplication.verify and
 * set it again, so only the first of them to see it cleared asks for the lock.
 * setLockEnabled(false) turns the gate off for one activity.
 */
package com.quareNix.MFExchange.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.receiver.ScreenObserver;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.KeyboardUtils;
import com.example.lzflibrarys.net.netframe.NetFrameFactory;
import com.example.lzflibrarys.ui.BaseActivity;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;

public abstract class SoftActivity extends BaseActivity {

    private ScreenObserver screenObserver;
    /**
     * 进入动画类型。
     */
    public int animType = 6;
    /**
     * 当前的对象
     */
    public SoftActivity self;

    boolean foreground = false; // 是不是在前台

    private boolean lockEnabled = true; // 默认使用手势密码。
    private String cachedPassword; // 缓存用户ID。

    /**
     * 为真时全屏显示。
     */
    public boolean fullScreen;

    /**
     * onCreate 中调用初始化方法前置为false。
     */
    public boolean initialized = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        self = this;
        // fullScreen is read before super.onCreate, so a subclass has to set it in its constructor
        // or field initializers.
        if (fullScreen) {
            applyFullScreen(true);
        } else {
            applyFullScreen(false);
        }

        super.onCreate(savedInstanceState);

        if (AppConfig.getApplication() == null) {
            AppConfig.setApplication(
                    (SoftApplication) getApplication());
        }

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // animType is read here, so a subclass sets it before onCreate: 6 slides in from the
        // right, 5 from the bottom, 7 uses the two animations swapped, and any other value keeps
        // the system transition.
        switch (animType) {
            case 6:
                overridePendingTransition(R.anim.anim_activity_right_in,
                        R.anim.anim_activity_left_out);
                break;
            case 5:
                overridePendingTransition(R.anim.anim_activity_bottom_in,
                        R.anim.anim_activity_left_out);
                break;
            case 7:
                overridePendingTransition(R.anim.anim_activity_left_out,
                        R.anim.anim_activity_right_in);
                break;
            default:
                break;
        }

        //initialized为false，说明是默认使用initData()和initView()以及initListener()，需要先调用一次
        initialized = false;
        // Subclass hooks run in this order: data, then views, then listeners.
        initData();
        initView();
        initListener();

        // The observer is registered last and unregistered in onDestroy; each activity instance
        // holds its own.
        setupScreenObserver();
    }

    /**
     * Inflated without a parent, so the caller must add it to a container itself.
     */
    public View createEmptyView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        return inflater.inflate(R.layout.layout_empty_data, null, false);
    }

    public View createNetFailView(String errorText) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View netFailView = inflater.inflate(R.layout.layout_common_net_fail, null, false);
        TextView textView = (TextView) netFailView.findViewById(R.id.common_net_fail_text);
        textView.setText(errorText);
        return netFailView;
    }

    /**
     * Both branches drop the title bar; only true also hides the status bar. Window features must
     * be requested before any content is set, so onCreate calls this ahead of super.onCreate.
     */
    public void applyFullScreen(boolean show) {
        if (show) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }


    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();


    public boolean getLockEnabled() {
        return lockEnabled;
    }

    public void setLockEnabled(boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_activity_left_in,
                R.anim.anim_activity_right_out);
    }


    private void setupScreenObserver() {
        screenObserver = new ScreenObserver(AppConfig.getApplication());
        screenObserver.start(new SoftActivityScreenListener(this));
    }

    // 处理锁屏后，手势密码是否显示。
    protected void onScreenOn() {
        // On screen on, with a pattern saved for the current user and the lock enabled, asks the
        // application to show the lock screen and clears the shared foreground flag.
        cachedPassword = AppPrefs.getInstance().getUserId();
        if (AppConfig.getApplication().mLockPatternUtils.hasPattern(
                cachedPassword) && getLockEnabled()) {
            AppConfig.getApplication().verify();
            AppPrefs.setForeground(false);
        }
    }

    protected void onScreenOff() {
        // On screen off the same check runs, but the shared flag is set instead, so a following
        // onStart or onResume does not ask for the lock again.
        cachedPassword = AppPrefs.getInstance().getUserId();
        if (AppConfig.getApplication().mLockPatternUtils.hasPattern(
                cachedPassword) && getLockEnabled()) {
            AppConfig.getApplication().verify();
            AppPrefs.setForeground(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log_Error("onResume---11");
        cachedPassword = AppPrefs.getInstance().getUserId();

        // The lock applies only when the store exists (it is created on a background thread after
        // start-up), the user has a pattern, and either the login password is remembered or a
        // channel is set.
        if (AppConfig.getApplication() != null &&
                AppConfig.getApplication().mLockPatternUtils != null &&
                AppConfig.getApplication().mLockPatternUtils.hasPattern(cachedPassword)
                && (AppPrefs.getInstance().isRememberLoginPwd() || !FormatUtils
                .isBlank(AppConfig.channel))) {

            foreground = AppPrefs.isForeground();

            LogUtil.log_Error("isForeGround--onResume: " + foreground);

            if (!foreground) { // 如果离开了当前应用，那么需要密码
                LogUtil.log_Error("isForeGround--111");
                if (getLockEnabled()) {
                    LogUtil.log_Error("isForeGround--222");
                    // 使用手势密码
                    AppConfig.getApplication().verify();
                    // Setting the flag right after verify keeps onStart and onResume from both
                    // asking for the lock on the same return.
                    AppPrefs.setForeground(true);
                }
        }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        cachedPassword = AppPrefs.getInstance().getUserId();

        // Same gate as onResume, without the null check on the application itself.
        if (AppConfig.getApplication().mLockPatternUtils != null &&
                AppConfig.getApplication().mLockPatternUtils.hasPattern(cachedPassword)
                && (AppPrefs.getInstance().isRememberLoginPwd() || !FormatUtils
                        .isBlank(AppConfig.channel))) {

            foreground = AppPrefs.isForeground();
            LogUtil.log_Error("isForeGround--onStart : " + foreground);
            if (!foreground) { // 如果离开了当前应用，那么需要密码
                if (getLockEnabled()) {
                    // 使用手势密码
                    AppConfig.getApplication().verify();
                    AppPrefs.setForeground(true);
                }
            }
		}

    }

    @Override
    protected void onStop() {
        // Example: pressing Home puts the launcher on top, so foreground is false and the shared
        // flag is cleared; opening another of this app's activities leaves it true and the flag
        // untouched.
        foreground = AppConfig.getApplication().isRunningForeground(self);
        LogUtil.log_Error("onStop----222  " + foreground);

        if (!foreground) {

            // Only false is written here; true is written by the lock checks.
            AppPrefs.setForeground(foreground);
        }
        LogUtil.log_Error("onStop----333  " + AppPrefs.isForeground());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        screenObserver.unregister();
    }

    @Override
    public void onBackPressed() {
        LogUtil.log_Error("点击了返回键。。。。"+PromptManager.dialogIsShow());
        // While a progress dialog is up, Back cancels this activity's network requests and closes
        // the dialog instead of leaving the screen.
        if(PromptManager.dialogIsShow()){
            NetFrameFactory.getNetManger().cancelNet(this);
            PromptManager.closeProgressDialog();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 默认是点击View影藏键盘。鉴于部分界面超出view范围仍然不需要影藏键盘，
     * 在需要取消键盘响应的View的id或者View，加入即可。
     */
    public View[] getIgnoredViews() {
        // Subclasses override this to return views; a touch that starts inside one is passed on
        // with no keyboard handling.
        return null;
    }

    /**
     * 点击当前焦点取消焦点加，隐藏键盘
     */
    public int[] getIgnoredViewIds() {
        // With null or an empty array, touches never hide the keyboard; otherwise it is hidden
        // only when the focused view matches one of these ids.
        return null;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Only the initial touch-down is examined; every event, handled or not, still reaches
            // super.dispatchTouchEvent.
            case MotionEvent.ACTION_DOWN:
                //先处理特殊View
                View[] ignoredViewsT = getIgnoredViews();
                if (KeyboardUtils.isTouchInViews(ignoredViewsT, ev)) {
                    return super.dispatchTouchEvent(ev);
                }
                //再处理一般情况
                int[] ignoredViewIds = getIgnoredViewIds();
                if (null == ignoredViewIds || ignoredViewIds.length == 0) {
                    return super.dispatchTouchEvent(ev);
                }
                View currentFocus = getCurrentFocus();
                //获取当前焦点View
                if (KeyboardUtils.isEditTextId(currentFocus, ignoredViewIds)) {
                    //键盘收起
                    KeyboardUtils.hideKeyboard(this);
                    KeyboardUtils.clearFocusById(currentFocus, ignoredViewIds);
                }
        }
        return super.dispatchTouchEvent(ev);
    }
}
