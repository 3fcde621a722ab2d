/*
 * Base activity that puts a shared toolbar above every screen's layout. setContentView wraps the
 * given layout in a RelativeLayout under the toolbar, wires the left frame to finish the activity
 * and menu clicks to TitleMenuListener, which reads the clock, message and name callbacks kept
 * here. The helper setters change toolbar views assigned in setContentView, so they need it to
 * have run first.
 */
package com.quareNix.MFExchange.common.base;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.SimpleCallback;

/**
 * SoftActivityWithBar 带有头部标题的Activity。
 */
public abstract class SoftActivityWithBar extends SoftActivity {

    private TextView leftText;
    private ImageView leftImage;
    private TextView centerText;
    public FrameLayout leftFrame;
    public Toolbar toolbar;

    public MenuItem nameMenuItem;
    private MenuItem clockItem, messageItem;


    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout viewContent = new RelativeLayout(this);
        viewContent.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        // Inflated with the wrapper as parent but not attached, so it gets RelativeLayout params;
        // it is added below once the content is inflated.
        toolbar = (Toolbar) inflater.inflate(R.layout.layout_title_bar, viewContent, false);
        toolbar.inflateMenu(R.menu.zhihu_toolbar_menu);
        // menuListener is a field initializer, so it is already set by the time setContentView
        // runs.
        toolbar.setOnMenuItemClickListener(menuListener);

        Menu menu = toolbar.getMenu();
        clockItem = menu.findItem(R.id.title_menu_clock);
        messageItem = menu.findItem(R.id.title_menu_message);
        nameMenuItem = menu.findItem(R.id.title_menu_name);

        centerText = (TextView) toolbar.findViewById(R.id.title_bar_center_text);
        //设置跑马灯效果
        centerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
//        设置单行显示
        centerText.setSingleLine(true);
//        设置文本内容为轮流滚动
        centerText.setSelected(true);
        centerText.setFocusable(true);
        centerText.setFocusableInTouchMode(true);

        leftText = (TextView) toolbar.findViewById(R.id.title_bar_left_text);
        leftImage = (ImageView) toolbar.findViewById(R.id.title_bar_left_img);
        leftFrame = (FrameLayout) toolbar.findViewById(R.id.title_bar_left_frame);
        leftFrame.setOnClickListener(new BackClickListener(this));

        //初始化contentView，
        View contentView = inflater.inflate(layoutResID, viewContent, false);

        viewContent.addView(toolbar);
        viewContent.addView(contentView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        //防止子布局显示顶到头部
        layoutParams.addRule(RelativeLayout.BELOW, R.id.layout_title_bar);

        toolbar.requestFocus();
        super.setContentView(viewContent);
    }

    /**
     * Replaces the left text with an image; a null listener leaves the image's current click
     * handling unchanged.
     */
    public void setLeftIcon(int resId, View.OnClickListener listener) {
        leftText.setVisibility(View.GONE);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setImageDrawable(getResources().getDrawable(resId));
        if (null != listener) {
            leftImage.setOnClickListener(listener);
        }
    }

    /**
     * Shows the name item with the given title and hides the message item; a null callback keeps
     * the previously stored name callback.
     */
    public void showNameMenu(String name, SimpleCallback callback) {
        nameMenuItem.setVisible(true);
        nameMenuItem.setTitle(name);
        messageItem.setVisible(false);
        if (null != callback) {
            nameCallback = callback;
        }
    }

    public void setCenterTitle(String title, View.OnClickListener listener) {
        centerText.setText(title);
        if (null != listener) {
            centerText.setOnClickListener(listener);
        }
    }

    /**
     * Package-private so TitleMenuListener can read them; a null one makes its menu item do
     * nothing.
     */
    SimpleCallback clockCallback, messageCallback, nameCallback;

    private Toolbar.OnMenuItemClickListener menuListener = new TitleMenuListener(this);

}
