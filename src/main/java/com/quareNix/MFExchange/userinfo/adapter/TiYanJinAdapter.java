/*
 * Adapter that always shows exactly one row, the activity's empty-state view, because it has no
 * data source.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quareNix.MFExchange.common.base.SoftActivity;

/**
 * 我的体验金列表。体验金没有接口数据，列表只显示一行空数据提示，与其他列表无记录时相同。
 */
public class TiYanJinAdapter extends BaseAdapter {
    private SoftActivity activity;

    public TiYanJinAdapter(SoftActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The single row is the empty-data hint.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // There are no backing items, so every position gives null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The empty view is built once and then reused whenever the list passes it back.
        if (convertView == null) {
            convertView = activity.createEmptyView();
        }
        return convertView;
    }
}
