/*
 * Runs the identity-check screen. initData keeps the launching Intent in the package-private
 * intent field. initView loads the layout, sets the title and routes the title bar's item to an
 * AuthModeIntentCallback built on this activity.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;

/**
 * 身份验证页面
 * 
 */
public class UpdateAuthenticationActivity extends SoftActivityWithBar {
    Intent intent;
    Intent authIntent;

    @Override
    public void initData() {
        intent = getIntent();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_update_gesture_activity);
        setCenterTitle("身份验证", (View.OnClickListener) null);
        // Only the title bar's "下一步" menu item is wired; initListener adds nothing.
        showNameMenu("下一步", new AuthModeIntentCallback(this));
    }

    @Override
    public void initListener() {

    }

}
