/*
 * Opens the MySlecteView popup on click, but only when none is open.
 */
package com.quareNix.MFExchange.common.myview;

import android.view.View;

import com.example.lzflibrarys.util.LogUtil;

class ShowPopupClickListener implements View.OnClickListener
{

    final MySlecteView view;

    ShowPopupClickListener(MySlecteView tabSelectView)
    {
        this.view = tabSelectView;
    }

    @Override
    public void onClick(View view1)
    {
        // popupWindow becomes null again only in PopupDismissListener, so repeated clicks while a
        // popup is open do nothing.
        if (this.view.popupWindow == null)
        {
            this.view.showPopup();
    		LogUtil.log_Error("showPopWindow -- ");

        }
    }
}
