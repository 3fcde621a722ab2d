/*
 * Reacts to a tab change in a Switcher2 radio group. It restyles every tab, scrolls the checked
 * tab to the middle of rootView, and slides the underline to it. It then reports the tab's
 * configured value and index to tabChangeListener. The underline's last left edge is kept in
 * switcher.underlineLeft as the next animation's start.
 */
package com.quareNix.MFExchange.common.myview;

import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.bean.TabListResp;

class Switcher2TabCheckedListener implements MyRadioGroup.OnCheckedChangeListener {
	final Switcher2 switcher;

	Switcher2TabCheckedListener(Switcher2 switcher) {
		this.switcher = switcher;
	}

	@Override
	public void onCheckedChanged2(MyRadioGroup group, int checkedId) {
		RelativeLayout checkedView = null;
		RadioButton checkedRb = null;
		for (int index = 0; index < group.getChildCount(); index++) {
			RelativeLayout view = (RelativeLayout) switcher.radioGroup
					.getChildAt(index);
			// Each child RelativeLayout carries its RadioButton as its tag.
			RadioButton rb = (RadioButton) view.getTag();

			if (rb.isChecked()) {
				rb.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						switcher.getResources().getDimension(
								R.dimen.font_size_medium));
				// The checked tab gets the medium font size and the highlight colour; the others
				// get 4 px less and the plain colour.
				rb.setTextColor(0XFFDD3137);
				checkedRb = rb;
				checkedView = view;
			} else {
				rb.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						switcher.getResources().getDimension(
								R.dimen.font_size_medium) - 4);
				rb.setTextColor(0XFF333333);
			}
		}

		// Center the checked tab in the scroll view
		int scrollX = checkedView.getLeft()
				- (switcher.rootView.getWidth() - checkedView.getWidth()) / 2;
		// Example: tab left 300, tab width 120, root width 720 gives 300 - (720 - 120) / 2 = 0.
		switcher.rootView.smoothScrollTo(scrollX, 0);

		int newUnderlineLeft = checkedView.getLeft();
		if (checkedRb != null && switcher.defaultTabName.equals(checkedRb.getText())
				&& switcher.isDefaultTab) {
			// The default tab, when isDefaultTab is set, shifts the underline target 15 px right.
			newUnderlineLeft = newUnderlineLeft + 15;
		}
		final Animation am = new TranslateAnimation(switcher.underlineLeft,
				newUnderlineLeft, 0, 0);
		// Stores the left edge without the 15 px shift, so the next animation starts from the
		// unshifted position.
		switcher.underlineLeft = checkedView.getLeft();

		am.setDuration(200);
		// setFillAfter keeps the underline at the end position after the 200 ms animation.
		am.setFillAfter(true);
		am.setInterpolator(new AccelerateInterpolator());
		switcher.underline.startAnimation(am);

		// The checked button's tag is an Integer index into switcher.tabs.
		int index = (Integer) (group.findViewById(checkedId)).getTag();
    	int fundType = ((TabListResp.TabConfig) switcher.tabs.get(index)).getValue();
    	if(switcher.tabChangeListener != null){
    		switcher.tabChangeListener.onTabSelected(fundType,index);
    	}
	}
}
