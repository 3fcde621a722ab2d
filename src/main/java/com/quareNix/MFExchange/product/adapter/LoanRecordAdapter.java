/*
 * List adapter for investment records, where each row shows a name, an amount, a time and an icon
 * chosen from the VIP level. A null or empty list shows a single empty view from the activity
 * instead. The constructor configures the shared image loader, getView picks the row kind from
 * getItemViewType, and getRecordView binds one record through a reused ViewHolder.
 */
package com.quareNix.MFExchange.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.bean.news.LoanMoreRecordDetailResp;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LoanRecordAdapter extends BaseAdapter {

    private List<LoanMoreRecordDetailResp.DataBean.DataBeans> records;
    private LayoutInflater inflater;
    private SoftActivity activity;
    /**
     * Holds the record being bound; it is overwritten on every getRecordView call and read only
     * within that call.
     */
    private LoanMoreRecordDetailResp.DataBean.DataBeans current;

    public LoanRecordAdapter(SoftActivity activity, List<LoanMoreRecordDetailResp.DataBean.DataBeans>
            records) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.records = records;
        ((MyImageLoader) ImageFactory.getImageInstance()).init(R.drawable.invest_user_v0, R.drawable
                .invest_user_v0,
                R.drawable.invest_user_v0);
    }

    /**
     * Replaces the list reference and redraws; a null or empty list makes the next redraw show the
     * empty view.
     */
    public void setData(ArrayList<LoanMoreRecordDetailResp.DataBean.DataBeans> data) {
        this.records = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: 0 records give a count of 1 for the empty view, and 4 records give 4.
        return records == null || records.size() == 0 ? 1 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type that depends only on emptiness, so type 0 appears only on
        // the single placeholder row, and the two-type count keeps recycled placeholder views out
        // of getRecordView.
        return (records == null || records.size() == 0) ? 0 : 1;
    }

    public View getRecordView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        current = records.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_detail_wzr3_more_fragment3_list_item, parent,
                    false);
            viewHolder.name = (TextView) convertView.findViewById(R.id
                    .loan_more_detail_record_item_name);
            viewHolder.money = (TextView) convertView.findViewById(R.id
                    .loan_more_detail_record_item_money);
            viewHolder.time = (TextView) convertView.findViewById(R.id
                    .loan_more_detail_record_item_time);
            viewHolder.vip = (ImageView) convertView.findViewById(R.id.loan_more_detail_record_item_vip);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String uri = "drawable://" + FormatUtils.investUserIcon(current.getVipLevelId());

        ImageFactory.getImageInstance().ImageLoader(activity, uri, viewHolder.vip);
        // Prefixing an empty string turns each value into text, with null shown as null.
        viewHolder.name.setText("" + current.getRealName());
        viewHolder.money.setText("" + current.getOriginalAmount());
        viewHolder.time.setText("" + current.getInvestTime());
        return convertView;
    }

    private View getEmptyView() {
        // A new empty view is built on every call, and convertView is not reused for it.
        return activity.createEmptyView();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        int type = getItemViewType(position);
        if (type == 0) {
            view = getEmptyView();
        } else {
            view = getRecordView(position, convertView, parent);
        }
        return view;
    }

    class ViewHolder {
        public TextView name;
        public TextView money;
        public TextView time;
        public ImageView vip;
    }
}
