/*
 * Lists the income periods of an investment, one row per entry, or a single empty view from the
 * activity when there is no data. Each data row shows the period's end date, rate, income and
 * principal, and greys its text when the end date is later than the current time. When the extra
 * rate read from the hosting activity is positive, it is appended to the row's rate. Row holders
 * keep the layout's original text colours so recycled rows can be reset before each bind, and a
 * counter shared across binds decides when a row's background is set to white.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.invest.InvestDetailYyyActivity;
import com.quareNix.MFExchange.userinfo.bean.news.YyyIncomeDetailResp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class YyyIncomeAdapter extends BaseAdapter {

    private SoftActivity activity;
    private LayoutInflater inflater;
    private ArrayList<YyyIncomeDetailResp.DataBean> items;
    /**
     * Copied once from the hosting activity at construction, so later changes to the activity's
     * field do not reach existing rows.
     */
    private float extraRate;

    public YyyIncomeAdapter(SoftActivity activity, ArrayList<YyyIncomeDetailResp.DataBean> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        // The activity passed in must be an InvestDetailYyyActivity or this cast throws a
        // ClassCastException.
        this.extraRate = ((InvestDetailYyyActivity) activity).rate;

    }

    @Override
    public int getCount() {
        // Null or empty data still produce one row, which is routed to the empty view.
        return items != null && items.size() != 0 ? items.size() : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether data exists, not on the position: 1 for every data row,
        // 0 for the single empty row.
        return items != null && items.size() != 0 ? 1 : 0;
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
        // Builds a new empty view on each call and ignores any recycled view.
        return activity.createEmptyView();
    }

    /**
     * Counts every getDataView call on this adapter, whatever the position. Nothing here resets
     * it, so only the very first bind keeps the layout's own background.
     */
    int itemCounter = 0;

    private View getDataView(int position, View convertView, ViewGroup parent) {
        YyyIncomeDetailResp.DataBean data = items.get(position);
        YyyIncomeViewHolder holder = null;
        if (convertView == null) {
            holder = new YyyIncomeViewHolder();
            convertView = inflater.inflate(R.layout.layout_invest_recode_yyy_fragment_list_item, parent, false);
            holder.dateText = (TextView) convertView.findViewById(R.id.invest_recode_yyy_fragment_yyy_date);
            holder.rateText = (TextView) convertView.findViewById(R.id.invest_recode_yyy_fragment_yyy_rate);
            holder.incomeText = (TextView) convertView.findViewById(R.id.invest_recode_yyy_fragment_yyy_current_income);
            holder.principalText = (TextView) convertView.findViewById(R.id.invest_recode_yyy_fragment_yyy_current_principal);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_list_detaile_fragment_lear);
            // The layout's own text colours are saved once per inflated row so that each bind can
            // restore them before deciding on grey.
            holder.dateColors = holder.dateText.getTextColors();
            holder.rateColors = holder.rateText.getTextColors();
            holder.incomeColors = holder.incomeText.getTextColors();
            holder.principalColors = holder.principalText.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (YyyIncomeViewHolder) convertView.getTag();
        }

        String str = "" + data.getCurrentEndDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
        Date date = new Date(System.currentTimeMillis());
        // Restoring the saved colours first keeps a recycled row from staying grey after it showed
        // a future date.
        holder.dateText.setTextColor(holder.dateColors);
        holder.rateText.setTextColor(holder.rateColors);
        holder.incomeText.setTextColor(holder.incomeColors);
        holder.principalText.setTextColor(holder.principalColors);
        try {
            // The end date parses to midnight of that day and is compared with the current
            // instant; Date.compareTo returns 1 only when that midnight is later, so only dates
            // after today turn grey, since today's midnight has already passed. A date that fails
            // to parse keeps the restored colours.
            if (sdf.parse(str + "").compareTo(date) >= 1) {
                holder.dateText.setTextColor(Color.parseColor("#FF666666"));
                holder.rateText.setTextColor(Color.parseColor("#FF666666"));
                holder.incomeText.setTextColor(Color.parseColor("#FF666666"));
                holder.principalText.setTextColor(Color.parseColor("#FF666666"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (itemCounter != 0) {
            holder.itemLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        }
        itemCounter++;

        holder.dateText.setText("" + data.getCurrentEndDate());
        // With an extra rate, both rates are joined: a current rate shown as 6.5 with an extra
        // rate of 1.0 gives 6.5%+1.0%, which is passed to FormatUtils.highlightText with "+" and
        // 15. Otherwise only the current rate is shown.
        if (extraRate > 0) {
            String rateStr = data.getCurrentInterestRate() + "%+" + extraRate + "%";
            holder.rateText.setText(FormatUtils.highlightText(activity, rateStr, "+",15));
        } else {
            holder.rateText.setText(data.getCurrentInterestRate() + "%");
        }
        // Income goes through FormatUtils.truncateDouble, while principal is printed as returned.
        holder.incomeText.setText("￥" + FormatUtils.truncateDouble(data.getSpaymentInterest()) + "元");
        holder.principalText.setText("￥" + data.getPrincipalAmount());
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        return viewType == 0 ? getEmptyView() : getDataView(position, convertView, parent);
    }

    /**
     * Caches the row's child views and their original text colours in the row's tag.
     */
    private class YyyIncomeViewHolder {
        public TextView dateText, rateText, incomeText, principalText;
        public LinearLayout itemLayout;
        public ColorStateList dateColors, rateColors, incomeColors, principalColors;
    }
}
