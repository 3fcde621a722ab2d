/*
 * Hosts the main screen, where three tabs switch among four fragments stacked in one container,
 * with only one visible at a time. AppConfig.pendingCount holds the selected tab (0 home, 1
 * manager, 2 user) and is shared state: tab clicks write it, checkResume (run from onStart and
 * onNewIntent) reads it to pick the fragment, and highlightTab reads it to colour the tab. For tab
 * 2, the fragment depends on whether AppConfig.channel is blank. ShareSDK is started in onCreate
 * and stopped in onDestroy, and a second back press within 2 s goes to the home screen and quits
 * the application.
 */
package com.quareNix.MFExchange.common.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.fragments.HomeFragment;
import com.quareNix.MFExchange.common.fragments.ManagerFragment;
import com.quareNix.MFExchange.common.fragments.UnloginFragment;
import com.quareNix.MFExchange.common.fragments.UserCenterFragment;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.ui.BaseFragment;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:  首页Activity
 */


public class MainActivity extends SoftActivity implements
        View.OnClickListener {

    /**
     * Each tab layout must hold an ImageView as child 0 and a TextView as child 1, because
     * resetTabColors and highlightTab cast the children that way.
     */
    LinearLayout userTab, mangerTab, homeTab;

    public LinearLayout containerLayout;

    // 页面
    private HomeFragment homeFragment;
    private ManagerFragment mangerFragment;
    /**
     * loginFragment holds the UserCenterFragment shown when AppConfig.channel is not blank, and
     * userInfoFragment holds the UnloginFragment shown when it is blank.
     */
    private UserCenterFragment loginFragment;
    private UnloginFragment userInfoFragment;

    public boolean newIntentReceived = false;
    public String fromSource;


    /**
     * Only used to hide every other fragment during a switch, so its order does not matter.
     */
    private ArrayList<ContentFragment> fragments = new ArrayList<ContentFragment>();
    /**
     * The order home, manager, user matches pendingCount 0, 1, 2, which highlightTab uses as the
     * index.
     */
    private List<LinearLayout> tabLayouts = new ArrayList<LinearLayout>();
    /**
     * Starting at 0 makes the first back press always show the toast, since the current time minus
     * 0 exceeds 2000 ms.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is in place while the base onCreate runs.
        animType = 8;
        super.onCreate(savedInstanceState);
        ShareSDK.initSDK(this); // 分享
    }

    @Override
    public void initData() {
        // Reuse fragments the system restored under their tags, so none are left unmanaged.
        Fragment restored = mManager.findFragmentByTag(HomeFragment.class.getSimpleName());
        // The tags searched for are the simple class names that switchFragment passes when it adds
        // a fragment, so the two must stay in step.
        homeFragment = restored instanceof HomeFragment ? (HomeFragment) restored : new HomeFragment();
        restored = mManager.findFragmentByTag(ManagerFragment.class.getSimpleName());
        mangerFragment = restored instanceof ManagerFragment ? (ManagerFragment) restored : new ManagerFragment();
        restored = mManager.findFragmentByTag(UserCenterFragment.class.getSimpleName());
        loginFragment = restored instanceof UserCenterFragment ? (UserCenterFragment) restored : new UserCenterFragment();
        restored = mManager.findFragmentByTag(UnloginFragment.class.getSimpleName());
        userInfoFragment = restored instanceof UnloginFragment ? (UnloginFragment) restored : new UnloginFragment();

        // Cleared first so a repeated initData call does not keep duplicate or stale instances.
        fragments.clear();
        fragments.add(homeFragment);
        fragments.add(mangerFragment);
        fragments.add(userInfoFragment);
        fragments.add(loginFragment);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_activity_main);
        homeTab = (LinearLayout) findViewById(R.id.main_tab_home);
        userTab = (LinearLayout) findViewById(R.id.main_tab_user);
        mangerTab = (LinearLayout) findViewById(R.id.main_tab_manger);
        containerLayout = (LinearLayout) findViewById(R.id.main_activity_lear);
    }

    @Override
    public void initListener() {
        homeTab.setOnClickListener(this);
        userTab.setOnClickListener(this);
        mangerTab.setOnClickListener(this);
        tabLayouts.clear();
        tabLayouts.add(homeTab);
        tabLayouts.add(mangerTab);
        tabLayouts.add(userTab);
    }

    private void resetTabColors() {
        int color = getResources().getColor(R.color.tab_main_default);
        for (LinearLayout tab : tabLayouts) {
            ((ImageView) tab.getChildAt(0))
                    .setColorFilter(color);
            ((TextView) tab.getChildAt(1)).setTextColor(color);
        }
    }

    private void highlightTab(int selectedIndex) {
        resetTabColors();
        int color = getResources().getColor(R.color.tab_main_selected);
        LinearLayout tab = tabLayouts.get(selectedIndex);
        ((ImageView) tab.getChildAt(0)).setColorFilter(color);
        ((TextView) tab.getChildAt(1)).setTextColor(color);
    }


    /**
     * 界面切换方法
     */
    private void switchFragment(BaseFragment newFragment) {
        // 开启事务
        FragmentTransaction transaction = mManager.beginTransaction();
        // An already added fragment is only shown again, which keeps its state; otherwise it is
        // added with its simple class name as the tag.
        if (newFragment.isAdded()) {
            transaction.show(newFragment);
        } else {
            transaction.add(R.id.main_activity_container, newFragment, newFragment
                    .getClass().getSimpleName());
        }
        for (BaseFragment item : fragments) {
            if (item != newFragment && item.isAdded()) {
                transaction.hide(item);
            }
        }
        transaction.commit();
        // The tab is highlighted from pendingCount, not from newFragment, so callers must set
        // pendingCount before switching, as onClick does.
        highlightTab(AppConfig.pendingCount);
    }

    /**
     * 监听事件
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        newIntentReceived = true;

        LogUtil.log_Error("执行了--11--onNewIntent");

        // Re-applies the tab stored in pendingCount when this existing instance receives a new
        // intent.
        checkResume();


        //如果没值，就设置
        if (FormatUtils.isEmpty(fromSource)) {

            // fromSource alternates from one intent to the next: when empty it takes the from
            // extra, otherwise the else branch resets it. For example, an intent with from set to
            // ad stores "ad", and the next intent clears it to an empty string.
            fromSource = intent.getStringExtra("from");

            LogUtil.log_Error("main--获取的from--" + fromSource);
        } else {

            fromSource = "";
        }
    }

    @Override
    protected void onStart() {
        LogUtil.log_Error("执行了--222--onStart");

        super.onStart();
        // Runs after super.onStart, so each return to the foreground shows the fragment for the
        // stored tab again.
        checkResume();
    }

    @Override
    protected void onResume() {
        LogUtil.log_Error("执行了--333--onResume");

        super.onResume();
    }

    public void checkResume() {

        LogUtil.log_Error("执行了--444--checkResume");

        // Values other than 0, 1 and 2 leave the current fragment as it is.
        switch (AppConfig.pendingCount) {
            case 0:
                switchFragment(homeFragment);

                break;
            case 1:
                switchFragment(mangerFragment);
                break;
            case 2:// 个人中心

                LogUtil.log_Error("执行了--555--TAB_USERINFO");

                if (FormatUtils.isBlank(AppConfig.channel)) {

                    switchFragment(userInfoFragment);

                } else {

                    switchFragment(loginFragment);
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and stores 10000. A second press at 11500
        // is 1500 ms later and exits, while one at 12500 is 2500 ms later and shows the toast
        // again.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.ToastLong("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The HOME intent brings the launcher forward before the application is quit and this
            // activity finished.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            AppConfig.getApplication().quit();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareSDK.stopSDK(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tab_home:
                // Unlike the other two tabs, the home tab switches without running
                // animateContainer.
                AppConfig.pendingCount = 0;
                switchFragment(homeFragment);
                break;

            case R.id.main_tab_manger:
                animateContainer();
                AppConfig.pendingCount = 1;
                switchFragment(mangerFragment);
                break;

            case R.id.main_tab_user://个人中心
                animateContainer();

                LogUtil.log_Error("执行了--777--main_tab_user");

                // Both branches set the same tab index 2; only the fragment differs, depending on
                // whether the channel is blank.
                if (FormatUtils.isBlank(AppConfig.channel)) {

                    AppConfig.pendingCount = 2;
                    switchFragment(userInfoFragment);

                } else {

                    AppConfig.pendingCount = 2;
                    switchFragment(loginFragment);
                }

                break;
            default:
                break;
        }
    }

    @TargetApi(11)
    public void animateContainer() {
        // Given only the end value 0, the animator starts from the container's current
        // translationY and moves it back to 0 over 500 ms. If it is already at 0, nothing visibly
        // moves.
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(
                containerLayout, "translationY", 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationYAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

}
