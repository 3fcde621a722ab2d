/*
 * Handles the home toolbar's clock and message items: each picks a target activity, stores the
 * intent in the fragment's navIntent and starts it.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.activity.MessageActivity;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.activity.preinvest.MyPreInvestActivity;

class PreInvestMenuListener implements Toolbar.OnMenuItemClickListener {
    final HomeFragment fragment;

    PreInvestMenuListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.title_menu_clock:
                // An empty AppConfig.channel sends either item to LoginActivity; otherwise clock
                // opens MyPreInvestActivity and message opens MessageActivity.
                if (FormatUtils.isEmpty(AppConfig.channel)) {
                    fragment.navIntent = new Intent(fragment.mActivity, LoginActivity.class);
                } else {
                    fragment.navIntent = new Intent(fragment.mActivity, MyPreInvestActivity.class);
                }
                break;
            case R.id.title_menu_message:
                if (FormatUtils.isEmpty(AppConfig.channel)) {
                    fragment.navIntent = new Intent(fragment.mActivity, LoginActivity.class);
                } else {
                    fragment.navIntent = new Intent(fragment.mActivity, MessageActivity.class);
                }
                break;
        }
        // The start is shared by both branches after the switch, so each case only chooses the
        // class.
        fragment.startActivity(fragment.navIntent);
        // Returning true marks the click as handled.
        return true;
    }
}
