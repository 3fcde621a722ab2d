/*
 * Base TextWatcher whose before and on-change hooks do nothing, so subclasses write only
 * afterTextChanged.
 */
package com.quareNix.MFExchange.common.util;

import android.text.TextWatcher;

/**
 * 只需处理 afterTextChanged 的 TextWatcher
 */
public abstract class SimpleTextWatcher implements TextWatcher {

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
