/*
 * Clears a ClearableEditText when the user lifts a finger over its right-hand compound drawable.
 * Touches elsewhere are left to the normal EditText handling.
 */
package com.quareNix.MFExchange.common.myview;

import android.view.MotionEvent;
import android.view.View;

class ClearDrawableTouchListener implements View.OnTouchListener
{

    final ClearableEditText editText;

    ClearDrawableTouchListener(ClearableEditText editText)
    {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        // Index 2 of getCompoundDrawables() is the right drawable; without it there is no clear
        // icon, so the touch is not consumed.
        if (editText.getCompoundDrawables()[2] == null)
        {
            return false;
        }
        // Only touches on the right-hand clear icon count
        if (motionevent.getX() <= (float)((editText.getWidth() - editText.getPaddingRight()) - editText.clearIcon.getIntrinsicWidth()))
        {
            // Example: width 400, right padding 20, icon width 40 gives a boundary of 340, so x of
            // 340 or less falls through to normal editing.
            return false;
        }
        // Other touches on the icon are still consumed.
        if (motionevent.getAction() == MotionEvent.ACTION_UP)
        {
            editText.setText("");
        }
        return true;
    }
}
