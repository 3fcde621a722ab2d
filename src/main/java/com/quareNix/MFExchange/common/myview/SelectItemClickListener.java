/*
 * Handles a click in the MySlecteView list: records the position, notifies the listener, marks the
 * row checked, then closes the popup.
 */
package com.quareNix.MFExchange.common.myview;

import android.view.View;
import android.widget.AdapterView;

class SelectItemClickListener implements AdapterView.OnItemClickListener
{

    final MySlecteView view;

    SelectItemClickListener(MySlecteView tabSelectView)
    {
        this.view = tabSelectView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        this.view.checkPosition = i;
        // checkItemListener must be set before any click, since it is called without a null check.
        this.view.checkItemListener.onItemChecked(i);
        this.view.setCheck(i);
        this.view.dismissPopup();
    }
}
