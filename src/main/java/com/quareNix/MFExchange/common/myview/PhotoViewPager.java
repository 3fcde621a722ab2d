/*
 * A ViewPager whose touch handling swallows exceptions thrown by the superclass; when that
 * happens, the event counts as neither intercepted nor handled.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

/**
 * 说明：用于手势图片查看
 *
 */
public class PhotoViewPager extends ViewPager {
	
	public PhotoViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean flag = false;
		try {
			flag = super.onInterceptTouchEvent(event);
		} catch (Exception e) {

		}
		return flag;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean flag = false;
		try {
			// Only IllegalArgumentException is caught here, whereas interception catches any
			// Exception.
			flag = super.onTouchEvent(ev);
		} catch (IllegalArgumentException ex) {

		}
		return flag;
	}

}
