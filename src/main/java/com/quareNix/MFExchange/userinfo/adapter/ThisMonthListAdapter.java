/*
 * Feeds a ListView with one month's income records, showing one placeholder row from the hosting
 * activity when the list is null or empty, and otherwise one row per record. getCount and
 * getItemViewType use the same null-or-empty test, so the branch that getView takes always matches
 * the row count. setRecords swaps the backing list and asks the list to redraw. Record rows reuse
 * recycled views through a view holder kept in each row's tag.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.MyIncomeDetailResp;

import java.util.ArrayList;

public class ThisMonthListAdapter extends BaseAdapter {
    private SoftActivity activity;
    private LayoutInflater inflater;
    /**
     * May be null, and every count and type check treats null like an empty list; the caller's
     * list is held by reference, not copied.
     */
    private ArrayList<MyIncomeDetailResp.DataBean.RecordListBean> records;

    public ThisMonthListAdapter(SoftActivity activity, ArrayList<MyIncomeDetailResp.DataBean.RecordListBean> records) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.records = records;
    }

    public void setRecords(ArrayList<MyIncomeDetailResp.DataBean.RecordListBean> records)
    {
        this.records = records;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list still reports one row so the placeholder has a slot: null gives 1, and
        // three records give 3.
        if(this.records == null || this.records.size() == 0) {
            return 1;
        }
        else {
            return this.records.size();
        }
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is the placeholder and type 1 a record row, so a recycled record row is never
        // handed to the placeholder slot.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether records exist, never on position, because the
        // placeholder is the only row whenever it appears.
        if(this.records == null || this.records.size() == 0) {
            return 0;
        }
        else {
            return 1;
        }
    }

    private View getEmptyView() {
       return activity.createEmptyView();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getRecordView(int position, View convertView, ViewGroup parent) {

        // The position is always a valid index here, since getView only comes here when the list
        // is non-empty and getCount then equals its size.
        MyIncomeDetailResp.DataBean.RecordListBean item = records.get(position);
        ThisMonthViewHolder viewHolder;
        // A new row is inflated and its six text views looked up once; the holder in the tag saves
        // those lookups when the row is recycled.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.layout_this_month_list_common_item, parent, false);
            viewHolder = new ThisMonthViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.this_month_list_common_item_name);
            viewHolder.moneyView = (TextView) convertView.findViewById(R.id.this_month_list_common_item_money);
            viewHolder.rateView = (TextView) convertView.findViewById(R.id.this_month_list_common_item_rate);
            viewHolder.termView = (TextView) convertView.findViewById(R.id.this_month_list_common_item_term);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.this_month_list_common_item_time);
            viewHolder.incomeView = (TextView) convertView.findViewById(R.id.this_month_list_common_item_income);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ThisMonthViewHolder) convertView.getTag();
        }
        viewHolder.nameView.setText(item.loanPurposeDesc);
        // A positive bonus rate shows both rates joined by a plus sign, e.g. 8.0 and 1.5 give
        // "8.0%+1.5%", and FormatUtils.highlightText is handed "+" and 12 for that text; otherwise
        // only the labelled base rate is shown.
        if(item.raiseRatesTicket > 0) {
            viewHolder.rateView.setText(FormatUtils.highlightText(activity,
                    item.interestRate + "%+" + item.raiseRatesTicket + "%", "+" ,12));
        }
        else {
            viewHolder.rateView.setText("利率：" + item.interestRate + "%");
        }
        viewHolder.moneyView.setText("投资金额：" + item.investAmount);
        // Only monthOrDay equal to 1 labels the term in months; any other value labels the same
        // repaymentMonth number in days.
        if (item.monthOrDay == 1){
            viewHolder.termView.setText( "投资期限：" + item.repaymentMonth + "个月");
        }else {
            viewHolder.termView.setText( "投资期限：" + item.repaymentMonth + "天");
        }
        viewHolder.timeView.setText("回款日：" + item.spaymentDate);
        // Concatenating with an empty string turns the interest into text, whatever its type.
        viewHolder.incomeView.setText("" + item.spaymentInterest);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(getItemViewType(position) == 0) {
            return getEmptyView();
        }
        else {
            return getRecordView(position, convertView, parent);
        }
    }

    class ThisMonthViewHolder {
        TextView nameView;
        TextView rateView;
        TextView moneyView;
        TextView termView;
        TextView timeView;
        TextView incomeView;
    }
}
