/*
 * Refreshes the clear icon of a ClearableEditText whenever its focus changes, in either direction.
 */
package com.quareNix.MFExchange.common.myview;

import android.view.View;

class ClearFocusListener implements View.OnFocusChangeListener
{

    final ClearableEditText editText;

    ClearFocusListener(ClearableEditText editText)
    {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean f)
    {
        editText.updateClearIcon();
    }
}
