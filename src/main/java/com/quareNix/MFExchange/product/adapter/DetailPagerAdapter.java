/*
 * Feeds a fixed list of ContentFragment instances to a ViewPager. The page count is the list size,
 * and each position returns the fragment held at that index of the list passed in.
 */
package com.quareNix.MFExchange.product.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quareNix.MFExchange.common.base.ContentFragment;

import java.util.ArrayList;

public class DetailPagerAdapter extends FragmentPagerAdapter {

	private ArrayList<ContentFragment> fragments;

	public DetailPagerAdapter(FragmentManager fm, ArrayList<ContentFragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
