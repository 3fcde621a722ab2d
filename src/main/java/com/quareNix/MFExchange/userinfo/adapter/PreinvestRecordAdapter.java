/*
 * Lists a user's reservation records, or one placeholder row from the activity when the list is
 * null or empty, with view type 0 for the placeholder and 1 for a record row. Each record row
 * shows a status image chosen by reservationType, along with the reservation date and the rate,
 * term and amount ranges. Type 2 also shows the real invested amount. The adapter holds no
 * ListView, so it never changes a list's enabled state.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.userinfo.bean.news.ReservationBean;
import com.example.lzflibrarys.image.ImageFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约记录的适配器
 */

public class PreinvestRecordAdapter extends BaseAdapter {

    private List<ReservationBean> reservations;
    private SoftActivity activity;
    private LayoutInflater inflater;

    public PreinvestRecordAdapter(SoftActivity activity, ArrayList<ReservationBean> reservations) {
        this.reservations = reservations;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null or empty list still reports one row, so the placeholder can be drawn.
        return reservations == null || reservations.size() == 0 ? 1 : reservations.size();
    }

    public void setData(ArrayList<ReservationBean> reservations) {
        this.reservations = reservations;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return reservations == null || reservations.size() == 0 ? 0 : 1;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private View createEmptyView() {
        return activity.createEmptyView();
    }

    /**
     * Binds one reservation. On first use it inflates the item layout against parent without
     * attaching it; after that it reuses the tagged holder.
     */
    private View getReservationView(int position, View convertView, ViewGroup parent) {
        ReservationViewHolder holder;
        ReservationBean item = reservations.get(position);
        if (convertView == null) {
            holder = new ReservationViewHolder();
            convertView = inflater.inflate(R.layout.layout_preinvest_record_list_item, parent, false);
            holder.investView = (TextView) convertView.findViewById(R.id.preinvest_record_list_item_invest);
            holder.dateView = (TextView) convertView.findViewById(R.id.preinvest_record_list_item_time);
            holder.rateView = (TextView) convertView.findViewById(R.id.preinvest_record_list_item_rate);
            holder.termView = (TextView) convertView.findViewById(R.id.preinvest_record_list_item_term);
            holder.moneyView = (TextView) convertView.findViewById(R.id.preinvest_record_list_item_money);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.preinvest_record_list_item_state);
            convertView.setTag(holder);
        } else {
            holder = (ReservationViewHolder) convertView.getTag();
        }
        // The invested-amount view is hidden first and only type 2 shows it again, so a recycled
        // row never keeps another record's amount.
        holder.investView.setVisibility(View.GONE);
        // Types 0 to 3 each load a different drawable URI into the status image through
        // ImageFactory; any other type loads no image.
        switch (item.reservationType) {
            case 0:
                ImageFactory.getImageInstance().ImageLoader(activity, "drawable://2130837872", holder.stateImage);
                break;
            case 1:
                ImageFactory.getImageInstance().ImageLoader(activity, "drawable://2130837873", holder.stateImage);
                break;
            case 2:
                ImageFactory.getImageInstance().ImageLoader(activity, "drawable://2130837874", holder.stateImage);
                holder.investView.setVisibility(View.VISIBLE);
                // Prefixing "" passes the value to setText as a string.
                holder.investView.setText(""+item.realInvestMoney);
                break;
            case 3:
                ImageFactory.getImageInstance().ImageLoader(activity, "drawable://2130837875", holder.stateImage);
                break;
            default:
                break;
        }
        holder.dateView.setText("预约时间："+item.reservationDate);
        // Shown as a plain range; for example, min 8 and max 12 show "8 - 12%".
        holder.rateView.setText(item.minInterestRate + " - " + item.maxInterestRate + "%");

        // investDeadline must hold at least two comma-separated parts. "3,6" shows "3-6个月 ", and a
        // value without a comma throws ArrayIndexOutOfBoundsException on months[1].
        String[] months = item.investDeadline.split(",");
        holder.termView.setText(months[0] + "-" + months[1] + "个月 ");
        holder.moneyView.setText(item.minInvestMoney + " - " + item.maxInvestMoney);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View ret = null;
        int type = getItemViewType(position);
        if (type == 0) {//empty
            // The placeholder is a fresh view from the activity on each call, and convertView is
            // ignored for it.
            ret = createEmptyView();
        } else {
            ret = getReservationView(position, convertView, parent);
        }
        return ret;
    }

    /**
     * Holds a record row's child views, fetched once per inflated row and read back through the
     * view tag.
     */
    class ReservationViewHolder {
        TextView investView;
        TextView dateView;
        TextView rateView;
        TextView termView;
        TextView moneyView;
        ImageView stateImage;
    }
}
