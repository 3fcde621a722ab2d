/*
 * Lists transaction records in a ListView, showing one placeholder row when there are none, and
 * lays out the same three views in one of two ways depending on showTotal. In the default mode the
 * remark is the title and the amount is signed and coloured by the record's status. With showTotal
 * on, the formatted total takes the title slot and the remark takes the amount slot. getView
 * enables the owning ListView for record rows and disables it while the placeholder shows. One
 * Calendar is reused to turn each record's timestamp into a zero-padded date string, so binding
 * relies on getView calls not overlapping.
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
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransactionRecordResp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TransactionRecordAdapter extends BaseAdapter {
    private SoftActivity activity;
    private LayoutInflater inflater;
    private ArrayList<MyTransactionRecordResp.DataBean.TransactionRecordBean> records;
    /**
     * Read on every bind, but setShowTotal does not call notifyDataSetChanged, so rows already on
     * screen keep their old layout until the list redraws.
     */
    private boolean showTotal = false;
    private ListView listView;
    private SimpleDateFormat dateFormat;
    /**
     * Reused for every row; setTime overwrites it before any field is read.
     */
    private Calendar calendar;

    public TransactionRecordAdapter(SoftActivity activity, ArrayList<MyTransactionRecordResp.DataBean.TransactionRecordBean> records, ListView listView) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.records = records;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        this.calendar = Calendar.getInstance();
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // A null or empty list still reports one row so the placeholder has a slot.
        if(records == null || records.size() == 0) {
            return 1;
        }
        else {
            return records.size();
        }
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }

    public void setRecords(ArrayList<MyTransactionRecordResp.DataBean.TransactionRecordBean> records)
    {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is the placeholder and type 1 a record row, so recycled record rows never land in
        // the placeholder slot.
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
        // Only reached when the list is non-empty, so the position is a valid index.
        MyTransactionRecordResp.DataBean.TransactionRecordBean item = records.get(position);
        TransactionViewHolder viewHolder;
        if(convertView == null) {
            viewHolder = new TransactionViewHolder();
            convertView = inflater.inflate(R.layout.layout_transaction_recode_list_item, parent, false);
            viewHolder.remarkView = (TextView) convertView.findViewById(R.id.my_transaction_recode_remark);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.my_transaction_recode_time);
            viewHolder.moneyView = (TextView) convertView.findViewById(R.id.my_transaction_recode_money);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (TransactionViewHolder) convertView.getTag();
        }
        // Summary mode: the same three views get the total, the time and the remark in a different
        // order.
        if(showTotal) {
            viewHolder.remarkView.setText("" + FormatUtils.formatTwoDecimals(item.getTotal()));
            // The Date constructor takes milliseconds since the epoch, so getAddtime must supply a
            // value in that unit.
            Date d1 = new Date(item.getAddtime());
            this.calendar.setTime(d1);
            // Calendar months start at 0, hence the +1, and every field is padded: a month field
            // of 2 becomes "03" and a minute of 7 becomes "07".
            String t = calendar.get(Calendar.YEAR) +
                    "-" + padTwoDigits(calendar.get(Calendar.MONTH) + 1) +
                    "-" + padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) +
                    " " + padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) +
                    ":" + padTwoDigits(calendar.get(Calendar.MINUTE)) +
                    ":" + padTwoDigits(calendar.get(Calendar.SECOND));
            viewHolder.timeView.setText(t);
            viewHolder.moneyView.setText("" + item.getRemark());
            viewHolder.remarkView.setTextColor(0xffa7de83);
        }
        else {
            viewHolder.remarkView.setText("" + item.getRemark());
            Date d1 = new Date(item.getAddtime());
            this.calendar.setTime(d1);
            String t = calendar.get(Calendar.YEAR) +
                    "-" + padTwoDigits(calendar.get(Calendar.MONTH) + 1) +
                    "-" + padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) +
                    " " + padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) +
                    ":" + padTwoDigits(calendar.get(Calendar.MINUTE)) +
                    ":" + padTwoDigits(calendar.get(Calendar.SECOND));
            viewHolder.timeView.setText(t);
            // Only the exact lowercase "yes" gets a plus sign; any other status, null included,
            // gets a minus sign, and calling equals on the literal keeps a null status from
            // throwing.
            if ("yes".equals(item.getStatus())) {
                viewHolder.moneyView.setText("+" + FormatUtils.formatTwoDecimals(item.getTotal()));
                viewHolder.moneyView.setTextColor(0xffa7de83);
            }else {
                // Both branches set the colour, because a recycled row may still carry the colour
                // from the other branch.
                viewHolder.moneyView.setTextColor(0xff333333);
                viewHolder.moneyView.setText("-" + FormatUtils.formatTwoDecimals(item.getTotal()));
            }
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Enabled again on every call, so the list becomes usable once records arrive after the
        // placeholder disabled it.
        this.listView.setEnabled(true);
        if(getItemViewType(position) == 0) {
            // While the placeholder shows, the whole ListView is disabled.
            this.listView.setEnabled(false);
            return getEmptyView();
        }
        else {
            return getRecordView(position, convertView, parent);
        }
    }

    /**
     * Adds one leading zero to values below 10: 7 gives "07", and 12 stays "12".
     */
    private String padTwoDigits(int n) {
        if(n < 10) {
            return "0" + n;
        }
        else {
            return "" + n;
        }
    }

    public class TransactionViewHolder {
        TextView remarkView;
        TextView timeView;
        TextView moneyView;
    }
}
