/*
 * Serves the activity's fragments list to the pager, so page n is fragments.get(n) and the page
 * count is the list size; list order therefore sets page order.
 */
package com.quareNix.MFExchange.product.activity.award;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class AwardPagerAdapter extends FragmentPagerAdapter {
    final SelectAwardActivity activity;

    AwardPagerAdapter(SelectAwardActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }
}
