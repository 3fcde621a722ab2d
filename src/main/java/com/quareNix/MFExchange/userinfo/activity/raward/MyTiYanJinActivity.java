/*
 * Sets the layout and title in initView. In initListener it finds three tab views and a list,
 * registers this activity as the click listener for the tabs, and attaches a TiYanJinAdapter to
 * the list. onClick switches on the clicked view's id for the three tabs.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.userinfo.adapter.TiYanJinAdapter;

/**
 * 我的体验金Activity
 */
public class MyTiYanJinActivity extends SoftActivityWithBar implements View.OnClickListener {
    TextView tab1;
    TextView tab2;
    TextView tab3;
    ListView listView;
    private TiYanJinAdapter adapter;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_my_tiyanjin_activity);
        setCenterTitle("我的体验金",(View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        tab1=(TextView)findViewById(R.id.my_tiyanjin_activity_tv1);
        tab2=(TextView)findViewById(R.id.my_tiyanjin_activity_tv2);
        tab3=(TextView)findViewById(R.id.my_tiyanjin_activity_tv3);
        listView=(ListView)findViewById(R.id.my_tiyanjin_activity_list);
        // Passing null removes the divider drawn between rows.
        listView.setDivider(null);

        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);

        // The adapter is created only when none exists, so if initListener runs again, the same
        // adapter is kept.
        if (adapter==null) {
            adapter=new TiYanJinAdapter(this);
        }

        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_tiyanjin_activity_tv1:

                break;

            case R.id.my_tiyanjin_activity_tv2:

                break;
            case R.id.my_tiyanjin_activity_tv3:

                break;
        }
    }
}
