/*
 * Pages a list of ImageViews in a ViewPager and attaches to each page an AdClickListener bound to
 * its position. The page count comes from the images, while click targets come from adBeans, so
 * both lists are expected to line up index for index.
 */
package com.quareNix.MFExchange.common.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quareNix.MFExchange.common.bean.news.AdListResp;
import com.example.lzflibrarys.ui.BaseActivity;

import java.util.ArrayList;

public class AdPagerAdapter extends PagerAdapter {
	private ArrayList<ImageView> images;
	BaseActivity activity;
	ArrayList<AdListResp.DataBean> adBeans;
	public AdPagerAdapter(ArrayList<ImageView> images,ArrayList<AdListResp.DataBean> adBeans,BaseActivity activity) {
		this.images=images;
		this.activity=activity;
		this.adBeans=adBeans;
	}
	
	@Override
	public int getCount() {
		return images.size();
	}

	public void setData(ArrayList<AdListResp.DataBean> adBeans){
		this.adBeans=adBeans;
		// Only the ad data is swapped; the images and so the page count stay as they were.
		notifyDataSetChanged();

	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager)container).removeView((ImageView)object);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// getCount is images.size(), so position stays below the size and the modulo returns it
		// unchanged, e.g. position 2 of 3 images gives index 2.
		ImageView imageView=images.get(position%images.size());
		container.addView(imageView);
		imageView.setOnClickListener(new AdClickListener(this,position));
		return imageView;
	}
	
}
