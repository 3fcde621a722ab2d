/*
 * Displays a title and a block of text passed in an Intent. createIntent packs them into the
 * "type_title" and "type_content" extras, and initData reads them back into fields. initView then
 * uses those fields for the title bar and the content TextView, so it relies on initData having
 * run first. Nothing on the screen is interactive, so initListener stays empty.
 */
package com.quareNix.MFExchange.userinfo.activity.explain;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;

public class MyExplainActivity extends SoftActivityWithBar{
    private TextView contentView;
    private String title;
    private String content;

    public static Intent createIntent(Context context, String type, String content) {
        Intent intent = new Intent(context, MyExplainActivity.class);
        intent.putExtra("type_title", type);
        intent.putExtra("type_content", content);
        return intent;
    }


    @Override
    public void initData() {
        this.title = this.getIntent().getStringExtra("type_title");
        this.content = this.getIntent().getStringExtra("type_content");
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_explain);
        setCenterTitle(title, (View.OnClickListener) null);
        contentView = (TextView) findViewById(R.id.myexplain_activity_view_content);
        contentView.setText(content);
    }

    @Override
    public void initListener() {

    }
}
