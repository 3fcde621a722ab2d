/*
 * Routes clicks on a TitleBarFragment's toolbar menu to the clock, name or message callback stored
 * on that fragment, chosen by the item id.
 */
package com.quareNix.MFExchange.common.base;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.quareNix.MFExchange.R;

class FragmentMenuListener implements Toolbar.OnMenuItemClickListener {
    final TitleBarFragment fragment;

    FragmentMenuListener(TitleBarFragment s) {
        this.fragment = s;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.title_menu_clock:
                // A callback left null makes the click do nothing.
                if (null != fragment.clockCallback) {
                    fragment.clockCallback.onDone();
                }
                break;
            case R.id.title_menu_name:
                if (null != fragment.nameCallback) {
                    fragment.nameCallback.onDone();
                }
                break;
            case R.id.title_menu_message:
                if (null != fragment.messageCallback) {
                    fragment.messageCallback.onDone();
                }
                break;
        }
        // Returns true for every item, including ids not listed, so the click is always reported
        // as handled.
        return true;
    }
}
