/*
 * Edits a product star range. initData reads "min" and "max" from the starting intent, using -1
 * when they are missing, and initListener shows them in two edit fields. Going back runs
 * checkStarRange, which parses the fields into minStar and maxStar. Only an accepted range is
 * returned, under "star1" and "star2" with result code 1.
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
 * 产品星级
 */

public class ProductStarActivity extends SoftActivityWithBar {


	private ClearableEditText minStarEdit, maxStarEdit;
	int maxStar, minStar;
	Intent resultIntent;

	@Override
	public void initData() {
		minStar = getIntent().getIntExtra("min", -1);
		maxStar = getIntent().getIntExtra("max", -1);
		LogUtil.log_Error("星级数据--"+minStar+"--"+maxStar);
	}

	@Override
	public void initView() {
		setContentView(R.layout.layout_product_start_activity);
		setCenterTitle("产品星级", (View.OnClickListener) null);
		leftFrame.setOnClickListener(new ProductStarConfirmListener(this));
	}

	@Override
	public void initListener() {
		minStarEdit = (ClearableEditText) findViewById(R.id.et_star1);
		maxStarEdit = (ClearableEditText) findViewById(R.id.et_star2);
		
		minStarEdit.setText(minStar + "");
		maxStarEdit.setText(maxStar + "");
	}

	@Override
	public void onBackPressed() {
		// Returning without calling super keeps the activity open, so the user can correct the
		// input.
		if (!checkStarRange()) {
			return;
		}
		resultIntent = new Intent();
		resultIntent.putExtra("star1", minStar + "");
		resultIntent.putExtra("star2", maxStar + "");
		setResult(1, resultIntent);
		super.onBackPressed();
	}

	/**
	 * 星级数据是否合法
	 */
	final boolean checkStarRange() {
		boolean allGood = false;
		String tempStr1 = minStarEdit.getText().toString();
		String tempStr2 = maxStarEdit.getText().toString();
		try {
			// If either field is blank the check passes without parsing, so minStar and maxStar
			// keep their earlier values.
			if (FormatUtils.isBlank(tempStr1) || FormatUtils.isBlank(tempStr2)) {
				LogUtil.log_Error("111。。。"+tempStr1);
				allGood = true;
				return allGood;
			}else {
				LogUtil.log_Error("过来了。。。"+tempStr1);
			}
			minStar = Integer.parseInt(tempStr1);
			maxStar = Integer.parseInt(tempStr2);
			// Both stars must be within 1..6 and min must be strictly below max: 2 and 5 pass, 3
			// and 3 fail, 0 and 4 fail.
			if (minStar < 1 || minStar > 6 || maxStar < 1 || maxStar > 6) {
				ToastUtil.ToastShort("产品星级应在1-6星级之间");
			} else if (minStar >= maxStar) {
				ToastUtil.ToastShort(" 最低产品星级不应高于最高星级");
			} else {
				allGood = true;
			}
		} catch (Exception e) {
			// Non-numeric text makes parseInt throw, which lands here and leaves the result false.
			ToastUtil.ToastShort(" 星级输入错误 。");
		}
		return allGood;
	}
}
