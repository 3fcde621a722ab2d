/*
 * Opens a full-screen preview of the tapped image in the adapter's shared popup. It builds a
 * RelativeLayout holding a PhotoViewPager over all of adapter.paths, starting at the tapped
 * position, plus a page counter pinned bottom-centre. A PageCounterListener keeps that counter
 * current as pages change. The popup then gets this layout, a black background and a toast
 * animation, and is shown centred over the activity's decor view.
 */
package com.quareNix.MFExchange.product.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.myview.PhotoViewPager;

class ImagePreviewClickListener implements View.OnClickListener {
    final LoanImageAdapter adapter;
    final int position;

    ImagePreviewClickListener(LoanImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //点击后进入大图预览模式,全屏的Popupwindow
        //window的容器
        RelativeLayout container = new RelativeLayout(AppConfig.getApplication());
        ViewPager viewPager = new PhotoViewPager(adapter.activity);
        // A tap on a preview page closes the popup shown here.
        LoanImageAdapter preview = new LoanImageAdapter(adapter.activity, adapter.paths, true);
        // The preview adapter needs this exact popup instance, the one shown below, for its pages
        // to act on.
        preview.popup = adapter.popup;
        viewPager.setAdapter(preview);
        viewPager.setCurrentItem(position);
        //编辑页码
        TextView tv = new TextView(AppConfig.getApplication());
        // The counter is 1-based: tapping position 2 of 5 images shows "3/5".
        tv.setText((position + 1) + "/" + adapter.paths.size());
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(20);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tv.setLayoutParams(params);
        viewPager.setOnPageChangeListener(new PageCounterListener(this, tv));
        container.addView(viewPager, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        container.addView(tv);
        // The content is replaced on every click, so one popup serves each preview in turn.
        adapter.popup.setContentView(container);
        adapter.popup.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        adapter.popup.setAnimationStyle(android.R.style.Animation_Toast);
        adapter.popup.showAtLocation(adapter.activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }
}
