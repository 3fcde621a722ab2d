/*
 * Shows investment records in a ListView, either as detailed rows or as a single empty view taken
 * from the hosting activity. The adapter keeps the ListView it serves and toggles its enabled
 * state as rows are built: every getView call enables it and building the empty view disables it
 * again. Data rows fill a cached holder with name, amount, term, dates, rate, discount and income,
 * then set the redeem area and the status image from the record's status codes. Clicks on the
 * redeem area are forwarded by position to an optional callback set through
 * setOnItemClickListener.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.InvestYyyBean;

import java.util.ArrayList;

public class InvestYyyAdapter extends BaseAdapter {
    private SoftActivity activity;
    private LayoutInflater inflater;
    private ArrayList<InvestYyyBean.DataBeanX.DataBean> dataList;
    private ListView listView;
    /**
     * Only the value 2 shows data rows; the constructor and updateData overwrite this default.
     */
    private int viewMode = 2;

    public interface OnItemClickCallback {
        void onItemClick(int position);
    }

    /**
     * Checked both at bind time and at click time; the redeem area only gets a click handler if
     * this is non-null when the row is bound.
     */
    public OnItemClickCallback onItemClickListener;

    public InvestYyyAdapter(SoftActivity activity, ArrayList<InvestYyyBean.DataBeanX.DataBean> dataList, int viewMode, ListView lv) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.dataList = dataList;
        this.viewMode = viewMode;
        this.listView = lv;
    }

    /**
     * Replaces the list reference and the mode together, then redraws, so a mode change and a data
     * change never show separately.
     */
    public void updateData(ArrayList<InvestYyyBean.DataBeanX.DataBean> dataList, int viewMode) {
        this.dataList = dataList;
        this.viewMode = viewMode;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list still yields one row, which getItemViewType routes to the empty
        // view.
        return dataList != null && dataList.size() != 0 ? dataList.size() : 1;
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
        // Three types are declared, but 2 is the only non-negative type getItemViewType returns.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 equals AdapterView.ITEM_VIEW_TYPE_IGNORE, so empty-view rows are never handed back as
        // convertView. Any mode other than 2 also falls to -1, which shows the empty view even
        // when data is present.
        return dataList == null || dataList.size() == 0 ? -1 : viewMode == 2 ? 2 : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // scrolling is enabled again here; the empty view disables it
        listView.setEnabled(true);
        // Every type except 2 goes to the empty view.
        return getItemViewType(position) == -1 ? getEmptyView() : getItemViewType(position) == 2 ? getInvestItemView(position, convertView, parent) : getEmptyView();
    }

    private View getEmptyView() {
        // A new empty view is built from the activity on each call, since type -1 rows never
        // receive a recycled view; the disable here is undone by the next getView call.
        View emptyView = activity.createEmptyView();
        listView.setEnabled(false);
        return emptyView;
    }

    public View getInvestItemView(int position, View convertView, ViewGroup parent) {
        InvestYyyBean.DataBeanX.DataBean investYyy = this.dataList.get(position);
        InvestItemViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_my_invest_list_yyy_detail_item, parent, false);
            holder = new InvestItemViewHolder();
            holder.dividerView = convertView.findViewById(R.id.my_invest_list_common_going_item_v1);
            holder.nameText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_name);
            holder.investMoneyText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_invest_money);
            holder.termText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_term);
            holder.timeText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_time);
            holder.rateText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_rate);
            holder.addRateText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_add_rate);
            holder.incomeText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_income);
            holder.isShowText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_is_show);
            holder.statusImage = (ImageView) convertView.findViewById(R.id.my_invest_list_common_going_item_img);
            holder.moneyLayout = (LinearLayout) convertView.findViewById(R.id.my_invest_list_common_going_item_money_liner);
            holder.rateTitleText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_rate_title);
            holder.incomeTitleText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_income_title);
            holder.endTimeText = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_endTime);
            holder.endTimeLayout = (LinearLayout) convertView.findViewById(R.id.my_invest_list_common_complete_item_linearLayoutendTime);
            holder.investMoneyLabel = (TextView) convertView.findViewById(R.id.my_invest_list_common_going_item_invest_moneyString);
            holder.moneyContainer = (LinearLayout) convertView.findViewById(R.id.my_invest_list_common_going_item_money_liner);
            holder.discountText = (TextView) convertView.findViewById(R.id.my_invest_list_common_yyy_item_discount);
            holder.redeemLayout = (FrameLayout) convertView.findViewById(R.id.my_invest_list_common_yyy_item_redeem);
            holder.redeemText = (TextView) convertView.findViewById(R.id.my_invest_list_common_yyy_item_tv_redeemString);
            convertView.setTag(holder);
        } else {
            holder = (InvestItemViewHolder) convertView.getTag();
        }

        // Each bind attaches a new listener holding the current position, so a recycled row
        // reports the item it now shows rather than the one it was created for.
        if (onItemClickListener != null) {
            holder.redeemLayout.setOnClickListener(new ItemClickListener(position));
        }

        // Only the first row shows the top divider; both branches are needed because views are
        // recycled.
        if (position == 0) {
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.GONE);
        }

        holder.nameText.setText("" + investYyy.getLoanPurposeDesc());
        holder.investMoneyText.setText(investYyy.getInvestAmount() + "元");
        holder.investMoneyLabel.setText("投资金额：");
        // A MonthOrDay of "1" reads the repayment value as months and anything else as days: a
        // value of 3 gives 投资期限：3个月 or 投资期限：3天.
        if ("1".equals(investYyy.getMonthOrDay()))
            holder.termText.setText("投资期限：" + investYyy.getRepaymentMonth() + "个月");
        else
            holder.termText.setText("投资期限：" + investYyy.getRepaymentMonth() + "天");
        holder.timeText.setText(investYyy.getInvestTime() + "");

        String endTimeStr = investYyy.getBillEndDay();
        // A null or empty end date clears the field so a recycled row does not keep the previous
        // item's date.
        if (!TextUtils.isEmpty(endTimeStr)) {
            holder.endTimeText.setText(endTimeStr + "");
        } else {
            holder.endTimeText.setText("");
        }

        // The rate is narrowed to float, trailing zeros are trimmed and % is appended;
        // FormatUtils.highlightText then receives that text, the "%" marker and 15.
        holder.rateText.setText(FormatUtils.highlightText(activity, FormatUtils.trimTrailingZeros((float) investYyy.getInterestRate()) + "%", "%", 15));
        holder.discountText.setText("贴息：" + investYyy.getTieXi());
        holder.incomeText.setText(investYyy.getPreIncome() + "");
        // Visibilities and the redeem label are reset on every bind because a recycled row may
        // carry state from another item; the redeem area stays hidden unless the switch below
        // shows it.
        holder.moneyContainer.setVisibility(View.VISIBLE);
        holder.termText.setVisibility(View.VISIBLE);
        holder.endTimeLayout.setVisibility(View.VISIBLE);
        holder.moneyLayout.setVisibility(View.VISIBLE);
        holder.rateTitleText.setText("预期年化收益率");
        holder.redeemLayout.setVisibility(View.GONE);
        holder.redeemText.setText(activity.getResources().getString(R.string.yyy_list_item_redeem_String));

        // Statuses 1 to 3 each show the redeem area with their own label; any other value leaves
        // it hidden with the default redeem label.
        switch (investYyy.getAssetRedemptionStatus()) {//赎回状态：1-未赎回；2-赎回中；3-赎回成功
            case 1:
                holder.redeemLayout.setVisibility(View.VISIBLE);
                holder.redeemText.setText(activity.getResources().getString(R.string.yyy_list_item_redeem_String));
                break;
            case 2:
                holder.redeemLayout.setVisibility(View.VISIBLE);
                holder.redeemText.setText(activity.getResources().getString(R.string.yyy_list_item_redeem_ing));
                break;
            case 3:
                holder.redeemLayout.setVisibility(View.VISIBLE);
                holder.redeemText.setText(activity.getResources().getString(R.string.yyy_list_item_redeem_success));//赎回成功
                break;
            default:
                break;
        }

        // 状态图片，未知状态时隐藏
        holder.statusImage.setVisibility(View.VISIBLE);
        // The image is made visible first so that a row hidden for an earlier item reappears when
        // it is reused for a known status; each of statuses 1, 2 and 3 picks its own drawable.
        if (investYyy.getAssetStatus() == 1) {
            holder.statusImage.setImageResource(R.drawable.loan_weijieqing);
        } else if (investYyy.getAssetStatus() == 2) {
            holder.statusImage.setImageResource(R.drawable.loan_huankuan);
        } else if (investYyy.getAssetStatus() == 3) {
            holder.statusImage.setImageResource(R.drawable.loan_jieqings);
        } else {
            holder.statusImage.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the child views found when a data row is inflated, stored in the row's tag so a rebind
     * skips findViewById.
     */
    class InvestItemViewHolder {
        private View dividerView;
        public TextView nameText;
        public TextView investMoneyText;
        public TextView investMoneyLabel;
        public TextView termText;
        public TextView timeText;
        public TextView rateText;
        public TextView addRateText;
        public TextView incomeText;
        public ImageView statusImage;
        public TextView isShowText;
        public TextView rateTitleText;
        public TextView incomeTitleText;
        public LinearLayout moneyLayout;
        public TextView endTimeText;
        public LinearLayout endTimeLayout;
        public LinearLayout moneyContainer;
        public TextView discountText;
        public FrameLayout redeemLayout;
        public TextView redeemText;
    }

    /**
     * Captures the position at bind time and reads the adapter's current callback on each click,
     * so the callback is looked up when the click happens, not when the row is bound.
     */
    class ItemClickListener implements View.OnClickListener {
        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }

    }

    public void setOnItemClickListener(OnItemClickCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
