/*
 * Helpers for touch handling on input screens: they test whether a tap fell inside given views or
 * on an EditText with a listed id, then hide the soft keyboard or drop that field's focus. The hit
 * test compares screen-absolute touch coordinates with each view's on-screen bounds, so views in
 * any nested layout can be checked together.
 */
package com.quareNix.MFExchange.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘与焦点处理
 */
public class KeyboardUtils {

	/** 触点是否落在views中任一View内，views为null时为false */
	public static boolean isTouchInViews(View[] views, MotionEvent ev) {
		if (views == null) {
			return false;
		}
		// One buffer serves every view, since getLocationOnScreen overwrites both slots each time;
		// null entries in views are skipped.
		int[] location = new int[2];
		for (View view : views) {
			if (view == null) {
				continue;
			}
			view.getLocationOnScreen(location);
			float x = ev.getRawX();
			float y = ev.getRawY();
			// Edges are inclusive: a view at x 100 with width 50 matches raw x from 100 to 150.
			if (x >= location[0] && x <= location[0] + view.getWidth()
					&& y >= location[1] && y <= location[1] + view.getHeight()) {
				return true;
			}
		}
		return false;
	}

	/** view 是否是 ids 中的某个输入框 */
	public static boolean isEditTextId(View view, int[] ids) {
		if (view instanceof EditText) {
			// ids must be non-null whenever view is an EditText; for any other view the loop never
			// runs.
			for (int id : ids) {
				if (view.getId() == id) {
					return true;
				}
			}
		}
		return false;
	}

	/** 隐藏软键盘 */
	public static void hideKeyboard(Activity activity) {
		View focus = activity.getCurrentFocus();
		// With no focused view there is no window token to hide the keyboard from, so nothing
		// happens.
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/** view 的id在 ids 中时取消其焦点 */
	public static void clearFocusById(View view, int[] ids) {
		// Stops at the first matching id, so duplicates in ids change nothing.
		for (int id : ids) {
			if (view.getId() == id) {
				view.clearFocus();
				return;
			}
		}
	}
}
