/*
 * On popup dismissal, restores the MySlecteView header to its closed look and hides the list
 * container.
 */
package com.quareNix.MFExchange.common.myview;

import android.view.View;
import android.widget.PopupWindow;

import com.quareNix.MFExchange.R;

class PopupDismissListener implements PopupWindow.OnDismissListener
{

    final MySlecteView view;

    PopupDismissListener(MySlecteView tabSelectView)
    {
        this.view = tabSelectView;
    }

    @Override
    public void onDismiss()
    {
        view.titleText.setTextColor(view.normalTextColor);
        view.arrowIcon.setImageResource(R.drawable.the_drop_down_icon);
        MySlecteView.listContainer.setVisibility(View.GONE);
        // Clearing the reference lets ShowPopupClickListener open a new popup on the next click.
        this.view.popupWindow = null;
    }
}
