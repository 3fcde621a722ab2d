/*
 * Stand-in for the PullToRefresh library (com.handmark.pulltorefresh.library), which no registry
 * serves: a small working replacement with only the members the app calls.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One loading row: a progress wheel, an image and a label, shown only while its side refreshes. The row
 * itself stays in the list and collapses to no height when hidden.
 */
class LoadingLayout extends FrameLayout implements ILoadingLayout {

    private final LinearLayout content;
    private final ProgressBar progressBar;
    private final ImageView loadingImage;
    private final TextView labelText;
    private CharSequence pullLabel = "";
    private CharSequence releaseLabel = "";

    LoadingLayout(Context context) {
        super(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        loadingImage = new ImageView(context);
        labelText = new TextView(context);
        labelText.setPadding(padding, 0, 0, 0);
        content.addView(progressBar);
        content.addView(loadingImage);
        content.addView(labelText);
        content.setVisibility(View.GONE);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the row while its side refreshes and hides it after. */
    void setRefreshing(boolean refreshing) {
        content.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        labelText.setText(refreshingLabel);
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        loadingImage.setImageDrawable(drawable);
    }

    @Override
    public void setLoadingColor(int color) {
        labelText.setTextColor(color);
    }

    @Override
    public void setProgressColor(int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void setStubLinearGone() {
        labelText.setVisibility(View.GONE);
    }
}
