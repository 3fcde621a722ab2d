/*
 * Displays the text passed under EXTRA_CONTENT in the layout's content view. EXTRA_TITLE is read
 * into title as well.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;

public class ShowTextActivity extends SoftActivity {

    /**
     * Keys that callers pass to putExtra when starting this activity.
     */
    public static String EXTRA_TITLE = "title";
    public static String EXTRA_CONTENT = "content";

    private String title;
    private String content;

    @Override
    public void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra(EXTRA_TITLE);
        content = intent.getStringExtra(EXTRA_CONTENT);
    }

    @Override
    public void initView() {
        setContentView(R.layout.showtextactivity_layout);
    }

    @Override
    public void initListener() {
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }




}
