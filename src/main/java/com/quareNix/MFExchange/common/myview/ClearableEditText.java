package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.quareNix.MFExchange.R;

public class ClearableEditText extends AppCompatEditText {

	Drawable clearIcon;

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context, attrs);
	}
	private void init(final Context context, final AttributeSet attrs){
		// Load the clear button image from the drawables and set its bounds to its size
		clearIcon = getResources().getDrawable(R.drawable.selector_edittext_clear_btn);
		// setCompoundDrawables uses the drawable's existing bounds. Without this the icon would
		// have zero size.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

		// Listen for focus changes
		setOnFocusChangeListener(new ClearFocusListener(this));

		//When the text in the EditText is changed, we need to show/hide the icon depending if the text is empty or not
		updateClearIcon();
		addTextChangedListener( new ClearTextWatcher(this));
		// Add a touch listener that checks if the user actually tapped on the icon and if they did and in that case it clears the text field
		this.setOnTouchListener(new ClearDrawableTouchListener(this));
	}

	/**
	 * 有焦点且内容不为空时显示clear icon图标，否则隐藏
	 */
	final void updateClearIcon(){
		// The icon is shown only while the field has focus and holds text.
		final Drawable icon = hasFocus() && (getText().toString().equals(""))==false ? clearIcon : null;
		// Only the right-hand slot (index 2) is replaced. The left, top and bottom drawables are
		// kept.
		setCompoundDrawables(getCompoundDrawables()[0],getCompoundDrawables()[1] , icon, getCompoundDrawables()[3]);
	}
}
