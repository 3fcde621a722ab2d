/*
 * Fragment base that puts a shared toolbar above the subclass's content, as SoftActivityWithBar
 * does for activities. ContentFragment.onCreateView calls createView, which builds the toolbar,
 * asks the subclass for its content through createContentView and stacks the two in a
 * RelativeLayout. Menu clicks go to FragmentMenuListener, which reads the clock, message and name
 * callbacks kept here, and the left frame finishes the host activity.
 */
package com.quareNix.MFExchange.common.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.SimpleCallback;

public abstract class TitleBarFragment extends ContentFragment {

    private TextView leftText, centerText;
    private ImageView leftImage;
    private FrameLayout leftFrame;
    public Toolbar titleBar;
    public MenuItem messageItem, clockItem, nameItem;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initData();
        RelativeLayout viewContent = new RelativeLayout(mActivity);
        viewContent.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        // Inflated with the wrapper as parent but not attached, so it gets RelativeLayout params
        // before being added.
        titleBar = (Toolbar) inflater.inflate(R.layout.layout_title_bar, viewContent, false);
        titleBar.inflateMenu(R.menu.zhihu_toolbar_menu);
        titleBar.setOnMenuItemClickListener(menuListener);

        Menu menu = titleBar.getMenu();
        clockItem = menu.findItem(R.id.title_menu_clock);
        messageItem = menu.findItem(R.id.title_menu_message);
        nameItem = menu.findItem(R.id.title_menu_name);

        centerText = (TextView) titleBar.findViewById(R.id.title_bar_center_text);
        leftText = (TextView) titleBar.findViewById(R.id.title_bar_left_text);
        leftImage = (ImageView) titleBar.findViewById(R.id.title_bar_left_img);
        leftFrame = (FrameLayout) titleBar.findViewById(R.id.title_bar_left_frame);
        leftFrame.setOnClickListener(new FragmentBackListener(this));

        //初始化contentView，
        View contentView = createContentView(inflater, container, savedInstanceState);

        viewContent.addView(titleBar);
        viewContent.addView(contentView);
        // Content is laid out below the layout_title_bar id; the rule is added before the first
        // layout pass, so it applies.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        //防止子布局显示顶到头部
        layoutParams.addRule(RelativeLayout.BELOW, R.id.layout_title_bar);

        titleBar.requestFocus();

        return viewContent;
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Items are looked up again from the toolbar's own menu, not from the menu passed in, so
        // the public item fields keep pointing at the toolbar's items.
        Menu menu1 = titleBar.getMenu();
        clockItem = menu1.findItem(R.id.title_menu_clock);
        messageItem = menu1.findItem(R.id.title_menu_message);
        nameItem = menu1.findItem(R.id.title_menu_name);
    }

    /**
     * Package-private so FragmentMenuListener can read them; a null callback makes its item do
     * nothing.
     */
    SimpleCallback clockCallback, messageCallback, nameCallback;

    private Toolbar.OnMenuItemClickListener menuListener = new FragmentMenuListener(this);

    /**
     * Works only after createView has run, since leftFrame is assigned there.
     */
    public void hideLeftFrame() {
        leftFrame.setVisibility(View.GONE);
    }

    /**
     * Shows the clock item and hides the name item. A resId of 0 or less keeps the clock icon.
     * The callback is stored as the clock callback, and null keeps the previous one.
     */
    public void showClockMenu(int resId, SimpleCallback callback) {
        nameItem.setVisible(false);
        clockItem.setVisible(true);
        if (resId > 0) {
            clockItem.setIcon(getResources().getDrawable(resId));
        }
        if (null != callback) {
            clockCallback = callback;
        }
    }

    /**
     * Needs createView to have run; a null listener keeps any click handler set earlier.
     */
    public void setCenterTitle(String title, View.OnClickListener listener) {
        centerText.setText(title);
        if (null != listener) {
            centerText.setOnClickListener(listener);
        }
    }

}
