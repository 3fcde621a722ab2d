/*
 * Lists MyIncomeResp income entries, one date and amount per row, in the ListView passed to the
 * constructor, or a single empty-state row when there are none. While the empty row is drawn,
 * getView also disables that ListView so it cannot be tapped. It re-enables the ListView at the
 * start of every getView call, so the enabled state follows the most recently drawn row.
 * setIncomes replaces the data and triggers a redraw.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.userinfo.bean.news.MyIncomeResp;

import java.util.ArrayList;

/**
 * 基本收益列表adapter
 */
public class MyIncomeAdapter extends BaseAdapter {
    private SoftActivity activity;
    private LayoutInflater inflater;
    private ArrayList<MyIncomeResp.DataBean.MyIncomeBean> incomes;
    /**
     * Held only so getView can switch it between enabled and disabled.
     */
    private ListView listView;

    public MyIncomeAdapter(SoftActivity activity, ArrayList<MyIncomeResp.DataBean.MyIncomeBean> incomes, ListView lv) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.incomes = incomes;
        this.listView = lv;
    }

    public void setIncomes(ArrayList<MyIncomeResp.DataBean.MyIncomeBean> incomes) {
        this.incomes = incomes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 1;//如果没有 返回空view
        if (incomes != null && incomes.size() != 0) {//有数据
            count = incomes.size();
        }
        return count;
    }

    /* (非 Javadoc)
     * @see android.widget.BaseAdapter#getViewTypeCount()
     */
    @Override
    public int getViewTypeCount() {
        return 2;//使用两个布局 一个收益布局 一个空布局
    }

    /* (非 Javadoc)
     * @see android.widget.BaseAdapter#getItemViewType(int)
     */
    @Override
    public int getItemViewType(int position) {
        int type = 1;//正常布局
        if (incomes == null || incomes.size() == 0) {//如果没有数据 就显示空布局
            type = 0;
        }
        return type;
    }

    /* (非 Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /* (非 Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    private View createEmptyView() {
        return activity.createEmptyView();
    }

    private View getIncomeView(int position, View convertView, ViewGroup parent) {
        // Runs only for type 1 rows, so incomes is non-empty and position lies within it.
        MyIncomeResp.DataBean.MyIncomeBean income = incomes.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_income_list_item, parent, false);
            holder.dateText = (TextView) convertView.findViewById(R.id.income_list_item_date);
            holder.moneyText = (TextView) convertView.findViewById(R.id.income_list_item_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads the public incomeDate and income fields directly; the "" + prefix turns any value
        // into text.
        holder.dateText.setText("" + income.incomeDate);
        holder.moneyText.setText("" + income.income);
        return convertView;
    }

    /* (非 Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Re-enabled first, so a list that was disabled while empty becomes clickable again once
        // rows with data are drawn.
        listView.setEnabled(true);
        View itemView;
        if (getItemViewType(position) == 0) {
            listView.setEnabled(false);//设置 listView 不可点击
            itemView = createEmptyView();
        } else {
            itemView = getIncomeView(position, convertView, parent);
        }
        return itemView;
    }

    class ViewHolder {
        TextView dateText;
        TextView moneyText;
    }
}
