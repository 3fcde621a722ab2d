/*
 * Routes clicks on a SoftActivityWithBar toolbar menu to the clock, name or message callback
 * stored on that activity, chosen by item id, in the same way FragmentMenuListener does for
 * fragments.
 */
package com.quareNix.MFExchange.common.base;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.quareNix.MFExchange.R;

class TitleMenuListener implements Toolbar.OnMenuItemClickListener {
    final SoftActivityWithBar bar;

    TitleMenuListener(SoftActivityWithBar activity) {
        this.bar = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.title_menu_clock:
                // A null callback turns the click into a no-op.
                if (null != bar.clockCallback) {
                    bar.clockCallback.onDone();
                }
                break;
            case R.id.title_menu_name:
                if (null != bar.nameCallback) {
                    bar.nameCallback.onDone();
                }
                break;
            case R.id.title_menu_message:
                if (null != bar.messageCallback) {
                    bar.messageCallback.onDone();
                }
                break;
        }
        // Every click, known id or not, is reported as handled.
        return true;
    }
}
