/*
 * Edits a term range in months, read from and returned as a "min~max" string under "data", with
 * result code 2 on back. Tapping either row opens InvestTermListActivity for that bound. The term
 * being edited is set to -1 so onActivityResult knows which one the returned value belongs to.
 * After each pick the pair is reordered so min never exceeds max, and both values are kept across
 * state saving and restoring.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.example.lzflibrarys.util.LogUtil;

/**
 * 投资期限界面
 */
public class InvestTermActivity extends SoftActivityWithBar 
	implements View.OnClickListener{
	private TextView minText;
	private TextView maxText;
	
	int minTerm;
	int maxTerm;
	
	@Override
	public void initData() {
	String min_max = getIntent().getStringExtra("data");
	if(null!=min_max){
		// With no "data" extra both terms stay 0. The string must hold two integers around a "~",
		// or parsing throws.
		String [] term=min_max.split("~");
		minTerm=Integer.parseInt(term[0]);
		maxTerm=Integer.parseInt(term[1]);
		LogUtil.log_Error("min  "+minTerm+"  max  "+maxTerm);
	}
	}
	@Override
	public void initView() {
		setContentView(R.layout.layout_invest_term_activity);
		setCenterTitle("投资期限",(View.OnClickListener) null);
		leftFrame.setOnClickListener(new InvestTermConfirmListener(this));
	}
	@Override
	public void initListener() {
		minText = (TextView) this.findViewById(R.id.invest_term_tv_min);
		maxText = (TextView) this.findViewById(R.id.invest_term_tv_max);
		
		View view = this.findViewById(R.id.invest_term_rl_min);
		view.setOnClickListener(this);
		view = this.findViewById(R.id.invest_term_rl_max);
		view.setOnClickListener(this);
		
		minText.setText(minTerm+"个月");
		maxText.setText(maxTerm+"个月");
	}

	//点击
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//打开最小期限
			case R.id.invest_term_rl_min: {
				Intent intent = new Intent(this, InvestTermListActivity.class);
				intent.putExtra("data", "min");
				intent.putExtra("value", minTerm);
				startActivityForResult(intent, 0);
				// Set only after the intent is built, so the current value still goes out as the
				// preselected row.
				minTerm=-1;
			} break;
			//打开最大期限
			case R.id.invest_term_rl_max: {
				Intent intent = new Intent(this, InvestTermListActivity.class);
				intent.putExtra("data", "max");
				intent.putExtra("value", maxTerm);
				startActivityForResult(intent, 0);
				maxTerm=-1;
			} break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		int typeID = data.getIntExtra("data", 1);
		// The min sentinel is checked first, and if neither term is -1 the returned value changes
		// nothing. A missing extra reads as 1 month.
		if(-1==minTerm){
			minTerm=typeID;
		}else if(-1==maxTerm){
			maxTerm=typeID;
		}
		
		// Keeps min not above max: picking 3 for max while min is 6 ends as min 3 and max 6.
		if(maxTerm<minTerm){
			int temp=minTerm;
			minTerm=maxTerm;
			maxTerm=temp;
		}
		minText.setText(minTerm+"个月");
		maxText.setText(maxTerm+"个月");
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("min", minTerm);
		outState.putInt("max", maxTerm);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		minTerm = savedInstanceState.getInt("min");
		maxTerm = savedInstanceState.getInt("max");
		super.onRestoreInstanceState(savedInstanceState);
		minText.setText(minTerm+"个月");
		maxText.setText(maxTerm+"个月");
	}

	@Override
	public void onBackPressed() {
		Intent data = new Intent();
		data.putExtra("data", minTerm+"~"+maxTerm);
		setResult(2, data);
		super.onBackPressed();
	}
	
	
	

}
