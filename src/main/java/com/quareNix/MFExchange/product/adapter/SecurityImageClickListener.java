/*
 * Opens a full-screen preview of the clicked adapter's images. onClick reads the row index from
 * the view's tag and builds a pager over the same paths, starting at that index, with a counter
 * below it. It then installs this layout as the content of the adapter's shared popup and shows it
 * centered over the activity window. PreviewPageChangeListener updates the counter as the pages
 * change.
 */
package com.quareNix.MFExchange.product.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.myview.PhotoViewPager;

    class SecurityImageClickListener implements View.OnClickListener {

        final SecurityImageAdapter adapter;

        SecurityImageClickListener(SecurityImageAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {

            // The tag holds the Integer position set by SecurityImageAdapter.getView.
            int index = (Integer) v.getTag();
            // 弹出显示
            RelativeLayout layout = new RelativeLayout(AppConfig.getApplication());
            PhotoViewPager pager = new PhotoViewPager(adapter.activity);
            // Preview pages are zoomable, so tapping them goes to LoanImageTapListener instead of
            // opening another preview; it closes the popup shown here.
            LoanImageAdapter preview = new LoanImageAdapter(adapter.activity, adapter.paths, true);
            preview.popup = adapter.popup;
            pager.setAdapter(preview);
            // The current item is set before the change listener is attached, so no page selection
            // reaches the counter here; its first text is set by hand below.
            pager.setCurrentItem(index);

            // 图片编号
            TextView text = new TextView(AppConfig.getApplication());
            // Example: clicking the third of 4 images gives index 2 and the text 3/4.
            text.setText((index + 1) + "/" + adapter.paths.size());
            text.setTextColor(Color.WHITE);
            text.setTextSize(20f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            text.setLayoutParams(params);
            // 图片变化监听器
            pager.setOnPageChangeListener(new PreviewPageChangeListener(this, text));
            layout.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            layout.addView(text);
            // Each click replaces the popup's content with a freshly built layout.
            adapter.popup.setContentView(layout);
            adapter.popup.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            adapter.popup.setAnimationStyle(android.R.style.Animation_Toast);
            adapter.popup.showAtLocation(adapter.activity.getWindow().getDecorView
                    (), Gravity.CENTER, 0, 0);
        }
    }
