/*
 * Edits a minimum and maximum annual yield rate, prefilled from the float extras "min" and "max".
 * On back the rates are returned as strings under "rate1" and "rate2" with result code 0, but only
 * once checkRates accepts the input.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * 年化收益率界面
 */
public class InvestmentActivity extends SoftActivityWithBar{

	private ClearableEditText minRateEdit;
	private ClearableEditText maxRateEdit;
	
	Float minRate;
	Float maxRate;
	Intent resultIntent;
	
	@Override
	public void initData() {
		// A missing extra leaves -1, which shows as "-1.0" in the box. It is sent back as "-1.0"
		// if a box is left blank before any pair has been accepted.
		minRate=getIntent().getFloatExtra("min", -1);
		maxRate=getIntent().getFloatExtra("max", -1);
		LogUtil.log_Error("mRate1  "+minRate+"  mRate2  "+maxRate);
	}
	@Override
	public void initView() {
		setContentView(R.layout.layout_investment_activity);
		setCenterTitle("最低年化收益率",(View.OnClickListener) null);
		leftFrame.setOnClickListener(new InvestmentConfirmListener(this));
	}
	@Override
	public void initListener() {
	
			minRateEdit = (ClearableEditText)findViewById(R.id.et_rate1);
			maxRateEdit = (ClearableEditText)findViewById(R.id.et_rate2);
			
			minRateEdit.setText(minRate+"");
			maxRateEdit.setText(maxRate+"");
		}
	
	@Override
	public void onBackPressed() {
		if(checkRates()) {
			resultIntent = new Intent();
			resultIntent.putExtra("rate1", minRate+"");
			resultIntent.putExtra("rate2", maxRate+"");
			setResult(0, resultIntent);
			super.onBackPressed();
		}
		
	}
	

	/**
	 * Both rates must lie between 4 and 15 inclusive, and min must be strictly below max: 5 and 8
	 * pass, 5 and 5 fail the order check, and 3.5 fails the range check. A blank box skips the
	 * checks and returns true, while text that does not parse as a float is caught and returns
	 * false.
	 */
	final boolean checkRates() {
		boolean ret = false;
		
		String _rate1 = minRateEdit.getText().toString();  
		String _rate2 = maxRateEdit.getText().toString();
		try {
			if(!FormatUtils.isBlank(_rate1)&&!FormatUtils.isBlank(_rate2)) {
				// The rates are stored only after they pass the checks, so rejected input leaves
				// the previous values.
				float newMin = Float.parseFloat(_rate1);
				float newMax = Float.parseFloat(_rate2);
				if (newMin < 4.0
						|| newMin > 15.0||newMax < 4.0
						|| newMax > 15.0) {
					ToastUtil.ToastShort("收益范围应在4%-15%之间");
				} else if (newMin >= newMax ) {
							ToastUtil.ToastShort(" 最低收益不应大于最低收益 ");
						} else {
							minRate = newMin;
							maxRate = newMax;
							ret = true;
						}
			}
			else {
				ret = true;
			}
		} catch (Exception e) {
			ToastUtil.ToastShort(" 收益输入错误。 ");
		}
		return ret;
	}
	
}
