/*
 * Lists redemption records as striped rows, each showing a person's real name with the ID card
 * number in brackets above a fixed asset-class label. When the list is null or empty it shows the
 * activity's placeholder row instead. getCount and getItemViewType use the same null-or-empty
 * test, and getView picks the placeholder or a record row from that type.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.userinfo.bean.news.YyyInvestRedemResp;

import java.util.ArrayList;

public class WithdrawListAdapter extends BaseAdapter {
    private SoftActivity activity;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this initial empty list with its argument, which may be null; every
     * check treats null as empty.
     */
    private ArrayList<YyyInvestRedemResp.DataBean> records = new ArrayList<>();
    int rowIndex = 0;

    public WithdrawListAdapter(SoftActivity activity, ArrayList<YyyInvestRedemResp.DataBean> records) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.records = records;
    }

    @Override
    public int getCount() {
        // An empty list still reports one row so the placeholder can show.
        if(records == null || records.size() == 0) {
            return 1;
        }
        else {
            return records.size();
        }
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is the placeholder and type 1 a record row, kept apart so recycled record rows
        // are never reused for the placeholder.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if(records == null || records.size() == 0) {
            return 0;
        }
        else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private View getEmptyView() {
       return activity.createEmptyView();
    }

    private View getRecordView(int position, View convertView, ViewGroup parent) {
        // The first position is white (#ffffff) and the second grey (#f2f2f2). The stripe
        // follows the row's position rather than the order rows are bound.
        this.rowIndex++;
        // Only called when records exist, so the position indexes the list.
        YyyInvestRedemResp.DataBean record = records.get(position);
        WithdrawViewHolder viewHolder;
        if(convertView == null) {
            viewHolder = new WithdrawViewHolder();
            convertView = inflater.inflate(R.layout.layout_withdraw_activity_list_item, parent, false);
            viewHolder.borrowerView = (TextView) convertView.findViewById(R.id.item_list_withdraw_fragment_yyy_borrower);
            viewHolder.assetClassView = (TextView) convertView.findViewById(R.id.item_list_withdraw_fragment_yyy_assert_class);
            viewHolder.rowLayout = (LinearLayout) convertView.findViewById(R.id.item_list_withdraw_fragment_yyy_lear);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (WithdrawViewHolder) convertView.getTag();
        }
        // For example, position 3 leaves remainder 1 and turns grey, and position 4 leaves 0 and
        // turns white; both branches set a colour, so a recycled row never keeps its old stripe.
        if(position % 2 == 1) {
            viewHolder.rowLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
        }
        else {
            viewHolder.rowLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // String concatenation turns a null name or ID card into the text "null".
        viewHolder.borrowerView.setText(record.getRealName() + "(" + record.getIdCard() + ")");
        // The asset-class label is the same fixed text for every record.
        viewHolder.assetClassView.setText("微投资或微消费项目");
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

    class WithdrawViewHolder {
        public TextView borrowerView;
        public TextView assetClassView;
        public LinearLayout rowLayout;
    }
}
