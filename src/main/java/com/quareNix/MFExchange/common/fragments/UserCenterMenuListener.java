/*
 * Handles the user-centre toolbar: the clock item opens UserDetailsActivity and the message item
 * MessageActivity, each through the fragment's intent field.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.activity.MessageActivity;
import com.quareNix.MFExchange.userinfo.activity.userdetail.UserDetailsActivity;

class UserCenterMenuListener implements Toolbar.OnMenuItemClickListener {
    final UserCenterFragment fragment;

    UserCenterMenuListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Unlike the home toolbar, no login check is made here; other item ids start nothing, and
        // true is returned either way.
        switch (item.getItemId()) {
            case R.id.title_menu_clock:
                fragment.intent = new Intent(fragment.mActivity, UserDetailsActivity.class);
                fragment.startActivity(fragment.intent);
                break;
            case R.id.title_menu_message:
                fragment.intent = new Intent(fragment.mActivity, MessageActivity.class);
                fragment.startActivity(fragment.intent);
                break;
        }
        return true;
    }
}
