/*
 * Opens a full-screen, zoomable image viewer in the fragment's shared popup window when a
 * thumbnail in a law-document image pager is clicked. It builds a RelativeLayout holding a
 * PhotoViewPager and a bottom-centred counter, starts on the clicked page, and hands the layout to
 * popupWindow as its content.
 */
package com.quareNix.MFExchange.product.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.common.myview.PhotoViewPager;

class ImageClickListener implements View.OnClickListener {
    final LawDocumentFragment.ImagePagerAdapter pagerAdapter;
    final int position;
    ImageClickListener(LawDocumentFragment.ImagePagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        RelativeLayout vg = new RelativeLayout(pagerAdapter.fragment.mActivity);
        ViewPager pager = new PhotoViewPager(pagerAdapter.fragment.mActivity);
        // A fresh adapter over the same URL list with zoomable true, so pages in the popup close
        // it on tap instead of opening yet another viewer.
        pager.setAdapter(pagerAdapter.fragment.new  ImagePagerAdapter(pagerAdapter.imageUrls, true));
        // Must follow setAdapter; for position 2 the pager opens on the third image.
        pager.setCurrentItem(position);
        final TextView tvCounter = new TextView(pagerAdapter.fragment.mActivity);
        // One-based counter: clicking position 0 of three images shows "1/3", and
        // PageChangeCounterListener updates it on each swipe.
        tvCounter.setText((position + 1) + "/" + pagerAdapter.imageUrls.size());
        tvCounter.setTextColor(Color.WHITE);
        tvCounter.setTextSize(20);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvCounter.setLayoutParams(p);
        pager.setOnPageChangeListener(new PageChangeCounterListener(this, tvCounter));
        vg.addView(pager, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        vg.addView(tvCounter);
        // The popup window belongs to the fragment, so each click replaces whatever content it
        // showed before.
        pagerAdapter.fragment.popupWindow.setContentView(vg);
        pagerAdapter.fragment.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        pagerAdapter.fragment.popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
        pagerAdapter.fragment.popupWindow.showAtLocation(pagerAdapter.fragment.mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
