/*
 * Lists terms of 1 to 24 months for picking one bound, titled as lower or upper bound according to
 * the "data" extra. On back it returns the checked row position under "data" with result code 0.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;

/**
 * 投资期限选择界面
 */
public class InvestTermListActivity extends SoftActivityWithBar{

	ListView periodList;
	@Override
	public void initData() {
		
	}

	@Override
	public void initView() {
		setContentView(R.layout.layout_invest_term_list_activity);
		setCenterTitle("投资期限下限",(View.OnClickListener) null);
		leftFrame.setOnClickListener(new InvestTermListConfirmListener(this));
	}
	
	private String periodItems[];
	@Override
	public void initListener() {
		String type=getIntent().getStringExtra("data");
		periodList = (ListView) this.findViewById(R.id.invest_term_list_lv_period);
		if("min".equals(type)){
		setCenterTitle("投资期限下限",(View.OnClickListener) null);
	}else{
		setCenterTitle("投资期限上限",(View.OnClickListener) null);
	}
		Resources resource = getResources();
		View header = new View(this);
		header.setMinimumHeight(resource.getDimensionPixelSize(R.dimen.below_top_bar_height));
		
		View footer = new View(this);
		footer.setMinimumHeight(resource.getDimensionPixelSize(R.dimen.gap_item_group));
		
		// The header takes position 0, so row positions line up with month counts: position 1 is
		// "1个月" and 24 is "24个月". This is why the passed value and the returned position need no
		// conversion.
		periodList.addHeaderView(header, null, false);
		periodList.addFooterView(footer, null, false);
		periodItems = new String[]{
				"1个月",
				"2个月",
				"3个月",
				"4个月",
				"5个月",
				"6个月",
				"7个月",
				"8个月",
				"9个月",
				"10个月",
				"11个月",
				"12个月",
				"13个月",
				"14个月",
				"15个月",
				"16个月",
				"17个月",
				"18个月",
				"19个月",
				"20个月",
				"21个月",
				"22个月",
				"23个月",
				"24个月",
		};
		
		periodList.setAdapter(new ArrayAdapter<String>(this, R.layout.single_choice_item, R.id.product_start_activity_lv_tv_name, periodItems));
		
		// Defaults to 1 month when the caller sends no value.
		int value = getIntent().getIntExtra("value", 1);
		periodList.setItemChecked(value, true);
	}
	
	
	
	@Override
	public void onBackPressed() {
		// getCheckedItemPosition gives -1 when no row is checked, and that -1 is sent back as is.
		int typeID= periodList.getCheckedItemPosition();
		Intent data = new Intent();
		data.putExtra("data", typeID);
		setResult(0, data);
		super.onBackPressed();
	}
	

	
}
