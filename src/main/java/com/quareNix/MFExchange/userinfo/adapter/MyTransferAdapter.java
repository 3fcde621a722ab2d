/*
 * Shows a user's transfer records as list rows, or one placeholder row from the activity when the
 * list is null or empty. getCount and getItemViewType test the same emptiness, so view type 0
 * means the placeholder and 1 means a transfer row. getView disables the ListView while the
 * placeholder shows and enables it otherwise. setData swaps the list reference and asks the list
 * to redraw.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransferResp;

import java.util.ArrayList;

public class MyTransferAdapter extends BaseAdapter {

    private ArrayList<MyTransferResp.DataBean.TransferBean> transfers;
    private SoftActivity activity;
    private LayoutInflater inflater;
    private ListView listView;

    public MyTransferAdapter(SoftActivity activity, ArrayList<MyTransferResp.DataBean.TransferBean> transfers, ListView listView) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.transfers = transfers;
        this.listView = listView;
    }

    /**
     * Replaces the backing list; the count and view types follow the new list on the next redraw.
     */
    public void setData(ArrayList<MyTransferResp.DataBean.TransferBean> transfers) {
        this.transfers = transfers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list still reports one row, so the placeholder can be drawn.
        return transfers == null || transfers.size() == 0 ? 1 : transfers.size();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return transfers == null || transfers.size() == 0 ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private View createEmptyView() {
        return activity.createEmptyView();
    }

    /**
     * Binds one transfer row. On first use it inflates the layout against parent without attaching
     * it and caches the child views in a holder. The money and date fields go straight into
     * setText.
     */
    private View getTransferView(int position, View convertView, ViewGroup parent) {
        MyTransferViewHolder holder;
        MyTransferResp.DataBean.TransferBean item = transfers.get(position);
        if (convertView == null) {
            holder = new MyTransferViewHolder();
            convertView = inflater.inflate(R.layout.layout_my_transfer_list_item, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.my_transfer_list_item_name);
            holder.investMoneyView = (TextView) convertView.findViewById(R.id.my_transfer_list_item_invest_money);
            holder.investDateView = (TextView) convertView.findViewById(R.id.my_transfer_list_item_invest_date);
            holder.transMoneyView = (TextView) convertView.findViewById(R.id.my_transfer_list_item_trans_money);
            holder.transDateView = (TextView) convertView.findViewById(R.id.my_transfer_list_item_trans_date);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.my_transfer_list_item_state);
            convertView.setTag(holder);
        } else {
            holder = (MyTransferViewHolder) convertView.getTag();
        }
        holder.nameView.setText(item.loanPurposeDesc);
        holder.investMoneyView.setText(item.investMoney);
        holder.investDateView.setText(item.investDate);
        holder.transMoneyView.setText(item.transMoney);
        holder.transDateView.setText(item.transDate);
        int resId;
        // debtorFlag picks the status image: 1 and any unlisted value give muji, 2 and 6 give
        // yijiaoyi, and 3 to 5 give loan_liu_biao.
        switch (item.debtorFlag) {
            case 1:
                resId = R.drawable.muji;
                break;
            case 2:
            case 6:
                resId = R.drawable.yijiaoyi;
                break;
            case 3:
            case 4:
            case 5:
                resId = R.drawable.loan_liu_biao;
                break;
            default:
                resId = R.drawable.muji;
                break;
        }
        holder.stateImage.setImageResource(resId);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Enabled first, so a list disabled by an earlier placeholder draw becomes usable again
        // once rows exist.
        listView.setEnabled(true);
        View ret = null;
        int type = getItemViewType(position);
        if (type == 0) {//empty
            listView.setEnabled(false);
            ret = createEmptyView();
        } else {
            ret = getTransferView(position, convertView, parent);
        }
        return ret;
    }

    /**
     * Holds a row's child views, fetched once per inflated row and read back through the view tag.
     */
    class MyTransferViewHolder {
        TextView nameView;
        TextView investMoneyView;
        TextView investDateView;
        TextView transMoneyView;
        TextView transDateView;
        ImageView stateImage;
    }
}
