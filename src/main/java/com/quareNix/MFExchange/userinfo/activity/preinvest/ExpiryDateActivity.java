/*
 * Shows a date picker set to the "yyyy-MM-dd" string passed in the "data" extra, with past days
 * blocked. On back it returns the picked date under "data" with result code 5, and since nothing
 * is checked, back always finishes.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.example.lzflibrarys.util.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExpiryDateActivity extends SoftActivityWithBar{
	DatePicker datePicker;
	@Override
	public void initData() {
		
	}
	@Override
	public void initView() {
		setContentView(R.layout.layout_expiey_date_activity);
		setCenterTitle("预约失效日期",(View.OnClickListener) null);
		leftFrame.setOnClickListener(new ExpiryDateConfirmListener(this));
	}
	@Override
	public void initListener() {
		datePicker=(DatePicker) findViewById(R.id.expiey_data_datePicker);
		long currentTime=System.currentTimeMillis();
		Date date=new Date(currentTime); //获得当前时间
		// Formatting and then parsing again drops the time of day, giving the start of today as
		// the picker's lower bound.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		String stringTime=sdf.format(date);
		Date today = null;
		try {
			today = sdf.parse(stringTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if(Build.VERSION.SDK_INT>=11){
			datePicker.setMinDate(today.getTime());
		}
		String datas=getIntent().getStringExtra("data");
		String [] time=datas.split("-");
		// DatePicker months count from 0, so the stored month is reduced by one here and raised
		// again in onBackPressed.
		datePicker.updateDate(Integer.parseInt(time[0]),
				Integer.parseInt(time[1])-1,
				Integer.parseInt(time[2])
				);
	}
	
	@Override
	public void onBackPressed() {
		int day=datePicker.getDayOfMonth();
		int month=datePicker.getMonth()+1;
		String paddedMonth=month+"";
		if(month<10){
			// Only the month is padded: month 3 becomes "03", while a day of 5 stays "5".
			paddedMonth="0"+paddedMonth;
		}
		int year=datePicker.getYear();
		Intent intent=new Intent();
		intent.putExtra("data",
				year+"-"+paddedMonth+"-"+day
				);
		LogUtil.log_Error("预约时间加上0在 "+paddedMonth);
		setResult(5,intent);
		super.onBackPressed();
	}
}
