/*
 * Offers raise-day choices of 1 to 5 days in a list and reports the chosen number as "raiseDay"
 * with RESULT_OK on every item click. The screen stays open, so the result set last before it
 * closes is the one delivered.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.util.ListViewUtils;

/**
 * 选择预约投标的标的筹集天数
 */

public class SelectRaiseDayActivity extends SoftActivityWithBar implements AdapterView.OnItemClickListener{

	private ListView dayList;
	private int selectedIndex = 0;
	private String[] dayOptions = { "1天", "2天", "3天", "4天", "5天" };

	@Override
	public void initData() {
		// The incoming "selectedDay" is 1-based and defaults to 1, so index 0 is preselected; a
		// value of 3 becomes index 2.
		selectedIndex = getIntent().getIntExtra("selectedDay", 1) - 1;
		
	}
	@Override
	public void initView() {
		setContentView(R.layout.selectraisedayactivity_layout);
		setCenterTitle("选择筹集天数", (View.OnClickListener) null);
		//页面组件对象绑定
		dayList = (ListView) findViewById(R.id.lv_raise_day);

	}

	@Override
	public void initListener() {
		dayList.setAdapter(new ArrayAdapter<String>(self, R.layout.single_choice_item, R.id.product_start_activity_lv_tv_name, dayOptions));
		ListViewUtils.setListViewHeightBasedOnChildren(dayList);
		dayList.setOnItemClickListener(this);
		// Simulates a click on the preselected row after the listener is set, so a result already
		// exists even if the user taps nothing.
		dayList.performItemClick(null, selectedIndex, -1L);
		
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent resultIntent = new Intent();
		resultIntent.putExtra("raiseDay", position+1);
		setResult(RESULT_OK, resultIntent);
	}
	
}
