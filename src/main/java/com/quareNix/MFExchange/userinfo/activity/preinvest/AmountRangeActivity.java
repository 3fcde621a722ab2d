/*
 * Lets the user edit a minimum and maximum investment amount, prefilled from the int extras "min"
 * and "max". On back the two amounts are returned as strings under the same keys with result code
 * 4. initListener writes min and max into the boxes, so it relies on initData having read them
 * first. Back is blocked until checkAmount accepts the input.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * 预约投资金额界面
 */
public class AmountRangeActivity extends SoftActivityWithBar{
	
	private EditText amtMinEt;
	private EditText amtMaxEt;
	private TextView amtAvailTv;

	int min;
	int max;
	
	@Override
	public void initData() {
		min=getIntent().getIntExtra("min", 0);
		max=getIntent().getIntExtra("max", 0);
		LogUtil.log_Error("min--" +min +"  max-- "+max);

	}
	@Override
	public void initView() {
		setContentView(R.layout.layout_amount_range_activity);
		setCenterTitle("投资金额",(View.OnClickListener) null);
		leftFrame.setOnClickListener(new AmountRangeConfirmListener(this));
	}
	
	@Override
	public void initListener() {
		amtMinEt = (EditText) this.findViewById(R.id.amount_range_et_invest_min);
		amtMaxEt = (EditText) this.findViewById(R.id.amount_range_et_invest_max);
		amtAvailTv = (TextView) this.findViewById(R.id.amount_range_tv_amt_avail);
		
		amtMinEt.setText( min+"");
		amtMaxEt.setText( max+"");
		
		if(AppConfig.getApplication().getUserInfo() != null) {
			amtAvailTv.setText(FormatUtils.formatCurrency(AppConfig.getApplication().getUserInfo().getAvailableFunds()));
		}
	}

	@Override
	public void onBackPressed() {
		if(checkAmount()) {
			Intent data = new Intent();
			data.putExtra("min",min+"");
			data.putExtra("max", max+"");
			setResult(4, data);
			super.onBackPressed();
		}
		
	}
	
	/**
	 * Returns true when either box is blank, which keeps the earlier min and max. Otherwise both
	 * must be multiples of 100 with min not above max: 300 and 300 pass, 150 fails the multiple
	 * check, and 500 with 300 fails the order check.
	 */
	final boolean checkAmount() {
		boolean ret = false;
		try {
			String _amtMin = amtMinEt.getText().toString();
			String _amtMax = amtMaxEt.getText().toString();
			if(!FormatUtils.isBlank(_amtMin)&&!FormatUtils.isBlank(_amtMax)) {
				long _mind = Long.parseLong(_amtMin);
				long _maxd = Long.parseLong(_amtMax);
				// min and max are overwritten before the checks, so a rejected pair is still held.
				// A value beyond int range throws here and lands in the catch, which returns
				// false.
				min=Integer.parseInt(_amtMin);
				max=Integer.parseInt(_amtMax);
					if(_mind%100!=0||_maxd%100!=0){
						ToastUtil.ToastLong("预投金额应该是100整数倍");
					}else{
						if(_mind>_maxd){
							ToastUtil.ToastLong("最高预投金额不能低于最低预投金额");
						}else{
							ret=true;
						}
					}
				
			}
			else {  //如果有为空
				ret = true;
			}
		} catch (Exception e) {
			ToastUtil.ToastShort("请输入正确金额");
		}
		return ret;
	}
	
}
