/*
 * Shows a fixed screen: initView sets the layout and a centered title, while initData and
 * initListener are left empty.
 */
package com.quareNix.MFExchange.find.activity;

import android.view.View;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;

/**
 * 关注微信
 */
public class PayAttentionWeiChartActivity extends SoftActivityWithBar {
  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    setContentView(R.layout.layout_pay_attention_weixin_activity);
    setCenterTitle("关注微信",null);
  }

  @Override
  public void initListener() {

  }
}
