/*
 * Refreshes the clear icon of a ClearableEditText on every text edit, so the icon tracks the
 * current content.
 */
package com.quareNix.MFExchange.common.myview;

import android.text.Editable;
import android.text.TextWatcher;

class ClearTextWatcher implements TextWatcher
{

    final ClearableEditText editText;

    ClearTextWatcher(ClearableEditText editText)
    {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // Only this callback acts; the before and after callbacks are left empty.
        editText.updateClearIcon();
    }
}
