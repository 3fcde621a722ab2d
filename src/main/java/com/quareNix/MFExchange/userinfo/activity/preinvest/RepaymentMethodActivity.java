/*
 * Lets the user pick repayment types from a checkable list. initData takes the type list
 * ("classifyGroup") and the previous selection ("data", as comma-separated codes). initListener
 * fills parallel typeNames and typeCodes lists, checks the matching rows and sets the all toggle.
 * Tapping the toggle row flips every row, and going back returns the checked codes, comma-joined,
 * under "data" with result code 3.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.RepaymentTypeBean;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;

/**
 * 还款方式
 */

public class RepaymentMethodActivity extends SoftActivityWithBar implements View.OnClickListener{


	

	private LinearLayout toggleLayout;
	ListView typeList;
	ToggleButton allToggle;
	ArrayList<String> typeNames;
	ArrayList<Integer> typeCodes;
	ArrayList<RepaymentTypeBean> repaymentTypes;

	private String selectedCodes;

	@Override
	public void initData() {
		repaymentTypes = getIntent().getParcelableArrayListExtra("classifyGroup"); 
		selectedCodes = getIntent().getStringExtra("data");
		LogUtil.log_Error("repaystyle--"+selectedCodes+"--"+repaymentTypes);
	}
	
	@Override
	public void initView() {
		setContentView(R.layout.layout_repayment_method_layout);
		setCenterTitle("还款方式", (View.OnClickListener) null);
		leftFrame.setOnClickListener(new RepaymentMethodConfirmListener(this));
	}

	@Override
	public void initListener() {
		typeNames = new ArrayList<String>();
		typeCodes = new ArrayList<Integer>();
		typeList = (ListView) findViewById(R.id.repayment_method_lv_repayment_type);
		allToggle = (ToggleButton) findViewById(R.id.repayment_method_toggle_all);
		toggleLayout = (LinearLayout) findViewById(R.id.ll_toggle);
		toggleLayout.setOnClickListener(this);

		for (RepaymentTypeBean item : repaymentTypes) {
			typeNames.add(item.paramName);
			typeCodes.add(Integer.valueOf(item.paramCode));
		}
		typeList.setAdapter(new ArrayAdapter<String>(this, R.layout.single_choice_item, R.id.product_start_activity_lv_tv_name, typeNames));
		
		if (!FormatUtils.isEmpty(selectedCodes)) {
			String[] codes = selectedCodes.split(",");
			// The all toggle is on only when the number of saved codes equals the number of types;
			// split drops the trailing empty piece, so "1,2," with two types yields two codes and
			// turns it on.
			if (codes.length == repaymentTypes.size()) {
				allToggle.setChecked(true);
			}else {
				allToggle.setChecked(false);
			}
			int ftemp = 0;
			for (int i = 0; i < codes.length; i++) {
				// Codes with no matching type are skipped, but every saved code must parse as an
				// int or parseInt throws.
				ftemp = typeCodes.indexOf(Integer.parseInt(codes[i]));
				if (-1 != ftemp) {
					typeList.setItemChecked(ftemp, true);
				}
			}
			
			
		}

		typeList.setOnItemClickListener(new RepaymentMethodItemListener(this));
		// canChange defaults to true; when it is false, the rows and the toggle row stop reacting
		// to taps.
		if (!getIntent().getBooleanExtra("canChange", true)) {
			typeList.setEnabled(false);
			toggleLayout.setClickable(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_toggle:
			if (this.allToggle.isChecked()) {
				this.allToggle.setChecked(false);
				setAllItemsChecked(false);
			} else {
				this.allToggle.setChecked(true);
				setAllItemsChecked(true);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 设置所有条目的选中状态
	 */
	private void setAllItemsChecked(boolean checked) {
		for (int t = 0; t < typeNames.size(); t++) {
			typeList.setItemChecked(t, checked);
		}
	}


	@Override
	public void onBackPressed() {
		// 这里返回的是类型数据
		SparseBooleanArray positions = typeList.getCheckedItemPositions();
		StringBuilder dataBuffer = new StringBuilder();
		for (int i = 0; i < typeNames.size(); i++) {
			// Checked positions map back to codes by index: rows 0 and 2 checked with codes 1, 2,
			// 3 give "1,3," with a trailing comma, and no checked rows give an empty string.
			if (positions.get(i)) {
				dataBuffer.append(typeCodes.get(i));
				dataBuffer.append(",");
			}
		}
		LogUtil.log_Error("回来的还款方式--"+dataBuffer);
		Intent resultIntent = new Intent();
		resultIntent.putExtra("data", dataBuffer.toString());
		setResult(3, resultIntent);
		super.onBackPressed();
	}

}
