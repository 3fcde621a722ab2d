/*
 * Measures the list straight from the sizes in the parent's specs: width is used as offered, and
 * height is clamped to 400dp, converted to pixels through the application's resources.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.util.DensityUtils;

public class MangerListView extends ListView{

	@Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
		// height is capped at 400dp
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// Spec modes are ignored and only sizes are compared; if 400dp converts to 1050px, an
		// offered 1200px becomes 1050px, while 800px stays 800px.
		if(height>DensityUtils.dipToPx(400.0F, AppConfig.getApplication().getResources())){
			height = DensityUtils.dipToPx(400.0F, AppConfig.getApplication().getResources());
		}
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height);  
    } 
	
	public MangerListView(Context context) {
		super(context);
	}

	public MangerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
