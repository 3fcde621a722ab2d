/*
 * All three setup hooks of the base activity are empty here, so this screen sets no layout, title
 * or data.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.common.base.SoftActivityWithBar;

/**
 * 个人中心--奖品抽奖页面
 */

public class MyPrizeDrawActivity extends SoftActivityWithBar {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {

    }
}
