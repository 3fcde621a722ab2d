/*
 * Opens a full-screen viewer when one picture is tapped. It builds a RelativeLayout holding a
 * PhotoViewPager over the same image URLs plus a page counter, links the counter to page changes,
 * and shows the layout in the fragment's shared popupWindow. Each click builds a new content view
 * that replaces the popup's previous content. The fragment's popupWindow must exist before any
 * click.
 */
package com.quareNix.MFExchange.product.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.common.myview.PhotoViewPager;

class PictureClickListener implements View.OnClickListener{
    final BorrowDetailFragment.ImagePagerAdapter adapter;
    /**
     * Index of the tapped image in adapter.imageUrls; it sets both the starting page and the first
     * counter text.
     */
    final int position ;
    PictureClickListener(BorrowDetailFragment.ImagePagerAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout mContentView = new RelativeLayout(adapter.fragment.mActivity);



        PhotoViewPager imgPager = new PhotoViewPager(adapter.fragment.mActivity);


        // The popup pager gets its own adapter over the same URL list, built with true.
        imgPager.setAdapter(adapter.fragment.new ImagePagerAdapter(adapter.imageUrls,true));

        // This must come after setAdapter, because the pager has no pages to move to before that.
        imgPager.setCurrentItem(position);

        //页数
        TextView tv_pager =new TextView(adapter.fragment.mActivity);
        // Uses the same formula as PageCounterListener, so tapping image index 2 of 6 first shows
        // "3/6".
        tv_pager.setText(position + 1 + "/"+ adapter.imageUrls.size());
        tv_pager.setTextColor(Color.WHITE);
        tv_pager.setTextSize(20);
        RelativeLayout.LayoutParams tvparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tv_pager.setLayoutParams(tvparams);


        imgPager.setOnPageChangeListener(new PageCounterListener(this, tv_pager));

        // The pager is added before the counter, so the RelativeLayout draws the counter on top of
        // the images.
        mContentView.addView(imgPager,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.addView(tv_pager);

        adapter.fragment.popupWindow.setContentView(mContentView);
        adapter.fragment.popupWindow.setBackgroundDrawable(new ColorDrawable(0xff000000));
        adapter.fragment.popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
        // The popup is centered over the activity's decor view, on an opaque black background with
        // the toast animation style.
        adapter.fragment.popupWindow.showAtLocation(adapter.fragment.mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
