/*
 * Binds IncomeDetailYyyResp records to a ListView, each row showing principal, interest, total and
 * subsidy in two column sets plus a status, or shows one empty-state row when there is nothing to
 * list. getCount and getItemViewType test the same null-or-empty condition, which keeps that
 * single row at type 0. getView then routes it to the activity's empty view rather than to
 * getRecordView, where the list is indexed. getRecordView inflates
 * layout_incom_detail_yyy_list_item for each non-recycled row and caches its ten TextViews in a
 * ViewHolder tag. setRecords swaps the list and tells the view to rebuild.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.userinfo.bean.news.IncomeDetailYyyResp;

import java.util.ArrayList;

/**
 * 收益详情列表adapter
 */
@SuppressWarnings("unused")
public class IncomeDetailYyyAdapter extends BaseAdapter {
    private SoftActivity activity;
    private LayoutInflater inflater;
    /**
     * Replaced wholesale by setRecords; null and empty lists are both treated as having no data.
     */
    private ArrayList<IncomeDetailYyyResp.DataBean.RecordListBean> records;

    public IncomeDetailYyyAdapter(SoftActivity activity, ArrayList<IncomeDetailYyyResp.DataBean.RecordListBean> records) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.records = records;
    }

    public void setRecords(ArrayList<IncomeDetailYyyResp.DataBean.RecordListBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /* (非 Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        // A null or empty list still yields one row so the empty view can appear; five records
        // give five rows.
        int count = 1;//如果没有 返回view
        if (records != null && records.size() != 0) {//有数据
            count = records.size();
        }
        return count;
    }

    /* (非 Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        // No item objects or ids are exposed: getItem gives null and getItemId gives 0 for every
        // row.
        return null;
    }

    /* (非 Javadoc)
     * @see android.widget.BaseAdapter#getViewTypeCount()
     */
    @Override
    public int getViewTypeCount() {
        // Must exceed every value getItemViewType returns (0 and 1), because the ListView uses the
        // type as an index into its pools of recycled views.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        if (records == null || records.size() == 0) {
            type = 0;
        }
        return type;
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

    private View getRecordView(int position, View convertView, ViewGroup parent) {
        IncomeDetailYyyResp.DataBean.RecordListBean record = records.get(position);
        ViewHolder holder;
        // A null convertView means no recycled record row is available, so the layout is inflated
        // and its views cached; otherwise the tag set below is read back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_incom_detail_yyy_list_item, parent, false);
            holder.dateText = (TextView) convertView.findViewById(R.id.income_detail_list_item_date);
            holder.yuqiPrincipalText = (TextView) convertView.findViewById(R.id.income_detail_list_item_yuqi_income_benjin);
            holder.yuqiInterestText = (TextView) convertView.findViewById(R.id.income_detail_list_item_yuqi_income_lixi);
            holder.yuqiTotalText = (TextView) convertView.findViewById(R.id.income_detail_list_item_yuqi_income_benxi);
            holder.actualPrincipalText = (TextView) convertView.findViewById(R.id.income_detail_list_item_shiji_income_benjin);
            holder.actualInterestText = (TextView) convertView.findViewById(R.id.income_detail_list_item_shiji_income_lixi);
            holder.actualTotalText = (TextView) convertView.findViewById(R.id.income_detail_list_item_shiji_income_benxi);
            holder.statusText = (TextView) convertView.findViewById(R.id.income_detail_list_item_state);
            holder.yuqiSubsidyText = (TextView) convertView.findViewById(R.id.income_detail_list_item_yuqi_income_itexi);
            holder.actualSubsidyText = (TextView) convertView.findViewById(R.id.income_detail_list_item_shiji_income_tiexi);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Even positions use the first background and odd positions the second; setting it every
        // time clears the color a recycled row brought with it.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(0xffeeeeee);
        } else {
            convertView.setBackgroundColor(0xffffffff);
        }
        // The date comes from getPaymentTime here, whereas IncomeDetailAdapter reads
        // getPaymentDate.
        holder.dateText.setText(record.getPaymentTime());
        holder.yuqiPrincipalText.setText("" + record.getPaymentAmount());
        holder.yuqiInterestText.setText("" + record.getPaymentInterest());
        holder.yuqiTotalText.setText("" + record.getPaymentTotal());
        // Each value goes through "" + so numbers become text; a null object prints as null.
        holder.yuqiSubsidyText.setText("" + record.getYyySubsidy());
        holder.actualPrincipalText.setText("" + record.getSpaymentAmount());
        holder.actualInterestText.setText("" + record.getSpaymentInterest());
        holder.actualTotalText.setText("" + record.getSpaymentTotal());
        // The status column shows getIncomeStatus converted to text, not a separate name field.
        holder.statusText.setText("" + record.getIncomeStatus());
        holder.actualSubsidyText.setText("" + record.getSyyySubsidy());
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        if (getItemViewType(position) == 0) {
            itemView = createEmptyView();
        } else {
            itemView = getRecordView(position, convertView, parent);
        }
        return itemView;
    }

    class ViewHolder {
        public TextView dateText;
        public TextView yuqiPrincipalText;
        public TextView yuqiInterestText;
        public TextView yuqiTotalText;
        public TextView actualPrincipalText;
        public TextView actualInterestText;
        public TextView actualTotalText;
        public TextView statusText;
        public TextView yuqiSubsidyText;
        public TextView actualSubsidyText;
    }
}
