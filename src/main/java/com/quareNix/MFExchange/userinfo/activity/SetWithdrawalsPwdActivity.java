/*
 * Activity built on SoftActivityWithBar whose initData, initView and initListener overrides add no
 * behaviour of their own.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.common.base.SoftActivityWithBar;

//提现密码
public class SetWithdrawalsPwdActivity extends SoftActivityWithBar {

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
