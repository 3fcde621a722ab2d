/*
 * Binds a list of InvestBean records to a ListView and draws every row with one of two layouts,
 * chosen for the whole adapter by state: 0 for ongoing investments and 1 for completed ones. When
 * the list is null or empty, or state is neither value, getView returns the activity's empty
 * placeholder and disables the ListView. getCount reports one row for an empty list so that the
 * placeholder appears. Both row builders reuse a recycled view through its InvestViewHolder tag
 * and first reset every view they may hide. They then set labels, visibility and the status image
 * from the bean's applyType and status. Callers change the data and state together through
 * updateData.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.InvestBean;

import java.util.ArrayList;

public class InvestListAdapter extends BaseAdapter {

    private SoftActivity activity;

    private LayoutInflater inflater;

    private ArrayList<InvestBean> data;

    /**
     * Picks the layout for every row: 0 ongoing, 1 completed. Any other value makes
     * getItemViewType return -1, so rows render as the empty placeholder.
     */
    private int state;

    /**
     * Held only to toggle its enabled flag: disabled while the placeholder shows, enabled again at
     * the start of each getView.
     */
    private ListView listView;

    /**
     * Only the value 2 changes the output: rows then show the project number instead of the loan
     * name. The four-argument constructor passes -1.
     */
    private int listType = -1;

    public InvestListAdapter(SoftActivity activity, ArrayList<InvestBean> data, int state,
                             ListView listView) {
        this(activity, data, state, listView, -1);
    }

    public InvestListAdapter(SoftActivity activity, ArrayList<InvestBean> data, int state,
                             ListView listView, int listType) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.data = data;
        this.state = state;
        this.listView = listView;
        this.listType = listType;
    }

    /**
     * Replaces the list and the layout state together and redraws. Because ListView hands back a
     * convertView only of the same view type, each row builder receives a view of its own layout
     * even after state changes.
     */
    public void updateData(ArrayList<InvestBean> data, int state) {
        this.data = data;
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list still counts as one row, which getView fills with the placeholder;
        // 0 beans gives 1 row, 5 beans give 5.
        return (data == null || data.size() == 0) ? 1 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // The row builders read beans straight from data by position, so they never go through
        // getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list and state only, not on position. -1 is
        // AdapterView.ITEM_VIEW_TYPE_IGNORE, so the ListView does not recycle the placeholder
        // view.
        if (data == null || data.size() == 0)
            return -1;
        else if (state == 0)
            return 0;
        else if (1 == state)
            return 1;
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        // Enabled first on every call so the list becomes usable again once data arrives; only the
        // placeholder branch turns it off.
        listView.setEnabled(true);
        if (getItemViewType(position) == -1) {

            itemView = activity.createEmptyView();
            listView.setEnabled(false);
        } else if (getItemViewType(position) == 0)
            itemView = getOngoingView(position, convertView, parent);
        else if (getItemViewType(position) == 1)
            itemView = getCompletedView(position, convertView, parent);
        else
            itemView = getEmptyView();
        return itemView;
    }

    /*
        已完成
     */
    public View getCompletedView(int position, View convertView, ViewGroup parent) {
        // Indexes data directly, so this must run only when data has an entry at position; getView
        // ensures that by sending null or empty lists to the placeholder.
        InvestBean bean = data.get(position);
        InvestViewHolder holder;
        View itemView;
        // On first inflation, every child view is looked up once and cached in a holder set as the
        // tag; a recycled row skips the findViewById calls.
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.layout_my_invest_list_common_complete_item, parent,
                    false);
            holder = new InvestViewHolder();
            holder.divider = itemView.findViewById(R.id.my_invest_list_common_complete_item_v1);
            holder.nameView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_name);
            holder.moneyView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_money);
            holder.termView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_term);
            holder.timeView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_time);
            holder.rateView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_rate);
            holder.addRateView = (TextView) itemView.findViewById(R.id.my_invest_list_common_complete_item_add_rate);
            holder.incomeView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_income);
            holder.statusImage = (ImageView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_img);
            holder.typeView1 = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_type1);
            holder.typeView2 = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_type2);
            holder.repaymentView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_repayment);
            holder.rateTitleView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_rate_title);
            holder.incomeTitleView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_income_title);
            holder.endTimeView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_endTime);
            holder.endTimeLayout = (LinearLayout) itemView.findViewById(
                    R.id.my_invest_list_common_complete_item_linearLayoutendTime);
            holder.moneyLabel = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_complete_item_String);
            holder.extraLayout = (LinearLayout) itemView.findViewById(R.id.my_invest_list_common_complete_item_lear3);
            holder.principalLayout = (LinearLayout) itemView.findViewById(R.id.my_invest_list_common_complete_item_lear_CurrentPrincipal);
            holder.principalView = (TextView) itemView.findViewById(R.id.my_invest_list_common_complete_item_CurrentPrincipal);

            itemView.setTag(holder);
        } else {
            holder = (InvestViewHolder) convertView.getTag();
            itemView = convertView;
        }

        // Only the first row shows the top divider. The else branch is needed because a recycled
        // first-row view would otherwise keep it visible.
        if (position == 0)
            holder.divider.setVisibility(View.VISIBLE);
        else
            holder.divider.setVisibility(View.GONE);

        // listType 2 shows the project number; any other listType shows the loan name.
        if (listType == 2)
            holder.nameView.setText("" + bean.getProjectNum());
        else
            holder.nameView.setText("" + bean.getLoanName());
        // 投资金额
        holder.moneyView.setText(bean.getAmountOfInvest() + "元");
        holder.moneyLabel.setText("投资金额：");
        // The month unit is used only for the exact string "1"; any other value, including null,
        // is shown in days. A term of 6 with "1" gives 投资期限：6个月.
        if ("1".equals(bean.getMonthOrDay())) {// 月
            holder.termView.setText(
                    "投资期限：" + bean.getTerm() + "个月");
        } else {// 天
            holder.termView.setText(
                    "投资期限：" + bean.getTerm() + "天");
        }

        holder.timeView.setText("" + bean.getInvestCreateDate());

        String endDay = bean.getBillEndDay();
        // A null or empty end day clears the text explicitly, so a recycled row does not keep the
        // previous bean's date.
        if (!TextUtils.isEmpty(endDay)) {
            holder.endTimeView.setText(endDay);
        }else{
            holder.endTimeView.setText("");
        }
        holder.endTimeLayout.setVisibility(View.VISIBLE);

        // The rate is cast to float, trimmed of trailing zeros and given a "%" suffix. That
        // string, "%" and 15 are passed to FormatUtils.highlightText, and its result is set on the
        // view.
        holder.rateView
                .setText(FormatUtils.highlightText(activity, FormatUtils.trimTrailingZeros((float) bean.getInterestRate()) + "%", "%", 15));
        // The bonus rate shows as "+", the value and "%" only when above zero; otherwise it is
        // hidden so a recycled row loses an old bonus.
        if (bean.getRaiseRatesTicket() > 0) {
            holder.addRateView.setVisibility(View.VISIBLE);
            holder.addRateView.setText("+" + bean.getRaiseRatesTicket() + "%");
        } else {
            holder.addRateView.setVisibility(View.GONE);
        }
        // Resets the default completed look on every bind. The applyType 17 branch below hides
        // extraLayout, term and end time and shows the principal, so a recycled view must be
        // restored before another type is drawn.
        holder.extraLayout.setVisibility(View.VISIBLE);
        holder.termView.setVisibility(View.VISIBLE);
        holder.incomeView.setText("" + bean.getIncome());
        holder.rateTitleView.setText("年化收益率");
        holder.incomeTitleView.setText("实际收益：");
        holder.principalLayout.setVisibility(View.GONE);
        // applyType 17 switches to principal-based labels and the current asset money, hides the
        // term and end-time rows, and takes its image from status 1 or 2.
        if (bean.getApplyType() == 17) {
            holder.moneyLabel.setText("投资本金：");
            holder.rateTitleView.setText("月月盈收益率");
            holder.extraLayout.setVisibility(View.GONE);
            holder.principalLayout.setVisibility(View.VISIBLE);
            holder.principalView.setText("" + bean.getCurrentAssetMoney());
            holder.termView.setVisibility(View.GONE);
            holder.endTimeLayout.setVisibility(View.GONE);
            if (bean.getStatus() == 1) {// 清盘
                holder.statusImage.setImageResource(R.drawable.loan_jieqings);
            } else if (bean.getStatus() == 2) {// 投资中
                holder.statusImage.setImageResource(R.drawable.loan_investment_in);
            }
        } else if (bean.getApplyType() == 12) {
            // applyType 12 uses its own status codes: 1 takes the same image as code 8 below, and
            // 2 the same as codes 6, 7 and 10.
            if (bean.getStatus() == 1) { // 清盘
                holder.statusImage.setImageResource(R.drawable.loan_jieqings);
            } else if (bean.getStatus() == 2) { // 还款中
                holder.statusImage.setImageResource(R.drawable.loan_huankuan);
            }
        } else {
            // Other applyTypes use status codes 4 to 10, and 6, 7 and 10 share one image. A code
            // outside these leaves the image as it was on the recycled view.
            switch (bean.getStatus()) {
                case 4: // 募集中
                    holder.statusImage.setImageResource(R.drawable.loan_muji_zhong);
                    break;
                case 5:
                    holder.statusImage.setImageResource(R.drawable.loan_mian_biao);
                    break;
                case 6: // 还款
                case 7: // 还款
                case 10: // 还款
                    holder.statusImage.setImageResource(R.drawable.loan_huankuan);
                    break;
                case 8: // 结清
                    holder.statusImage.setImageResource(R.drawable.loan_jieqings);
                    break;
                case 9:
                    holder.statusImage.setImageResource(R.drawable.loan_liu_biao);
                    break;
            }
        }

        return itemView;
    }

    /*
        进行中
     */
    public View getOngoingView(int position, View convertView, ViewGroup parent) {
        // Follows the same holder pattern as getCompletedView. It differs in showing the raw
        // amount without a unit, using estimated-rate and expected-income labels, adding status 3
        // for applyType 17, hiding the amount block for statuses 4 and 5, and controlling
        // showView.
        InvestBean bean = data.get(position);
        InvestViewHolder holder;
        View itemView;
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.layout_my_invest_list_common_going_item, parent,
                    false);
            holder = new InvestViewHolder();
            holder.divider = itemView.findViewById(R.id.my_invest_list_common_going_item_v1);
            holder.nameView = (TextView) itemView.findViewById(R.id.my_invest_list_common_going_item_name);
            holder.moneyView = (TextView) itemView.findViewById(R.id.my_invest_list_common_going_item_invest_money);
            holder.termView = (TextView) itemView.findViewById(R.id.my_invest_list_common_going_item_term);
            holder.timeView = (TextView) itemView.findViewById(R.id.my_invest_list_common_going_item_time);
            holder.rateView = (TextView) itemView.findViewById(R.id.my_invest_list_common_going_item_rate);
            holder.addRateView = (TextView) itemView.findViewById(R.id.my_invest_list_common_going_item_add_rate);
            holder.incomeView = (TextView) itemView.findViewById(R.id.my_invest_list_common_going_item_income);
            holder.showView = (TextView) itemView.findViewById(R.id.my_invest_list_common_going_item_is_show);
            holder.statusImage = (ImageView) itemView.findViewById(R.id.my_invest_list_common_going_item_img);
            holder.moneyLayout = (LinearLayout) itemView.findViewById(
                    R.id.my_invest_list_common_going_item_money_liner);
            holder.rateTitleView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_going_item_rate_title);
            holder.incomeTitleView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_going_item_income_title);
            holder.endTimeView = (TextView) itemView
                    .findViewById(R.id.my_invest_list_common_going_item_endTime);
            holder.endTimeLayout = (LinearLayout) itemView.findViewById(
                    R.id.my_invest_list_common_complete_item_linearLayoutendTime);
            holder.moneyLabel = (TextView) itemView.findViewById(R.id.my_invest_list_common_going_item_invest_moneyString);
            // extraLayout is looked up with the same id as moneyLayout, so both fields point at
            // one view.
            holder.extraLayout = (LinearLayout) itemView.findViewById(R.id.my_invest_list_common_going_item_money_liner);
            holder.principalLayout = (LinearLayout) itemView.findViewById(R.id.my_invest_list_common_going_item_lear_CurrentPrincipal);
            holder.principalView = (TextView) itemView.findViewById(R.id.my_invest_list_common_complete_item_CurrentPrincipal);
            itemView.setTag(holder);
        } else {
            holder = (InvestViewHolder) convertView.getTag();
            itemView = convertView;
        }
        if (position == 0)
            holder.divider.setVisibility(View.VISIBLE);
        else
            holder.divider.setVisibility(View.GONE);

        if (listType == 2)
            holder.nameView.setText("" + bean.getProjectNum());
        else
            holder.nameView.setText("" + bean.getLoanName());

        // 投资金额
        holder.moneyView.setText("" + bean.getAmountOfInvest());
        holder.moneyLabel.setText("投资金额：");
        if ("1".equals(bean.getMonthOrDay())) {// 月
            holder.termView.setText(
                    "投资期限：" + bean.getTerm() + "个月");
        } else {// 天
            holder.termView.setText(
                    "投资期限：" + bean.getTerm() + "天");
        }

        holder.timeView.setText("" + bean.getInvestCreateDate());
        String endDay = bean.getBillEndDay();
        if (!TextUtils.isEmpty(endDay)) {
            holder.endTimeView.setText("" + endDay);
        } else {
            holder.endTimeView.setText("");
        }
        holder.rateView.setText(FormatUtils.highlightText(activity, FormatUtils.trimTrailingZeros((float) bean.getInterestRate()) + "%", "%", 15));

        if (bean.getRaiseRatesTicket() > 0) {
            holder.addRateView.setVisibility(View.VISIBLE);
            holder.addRateView.setText("+" + bean.getRaiseRatesTicket() + "%");
        } else {
            holder.addRateView.setVisibility(View.GONE);
        }
        holder.incomeView.setText("" + bean.getIncome());
        // 设置状态
        holder.extraLayout.setVisibility(View.VISIBLE);
        // Restores every view the branches below may hide or show, including moneyLayout and
        // showView, because a recycled row may carry the previous bean's visibility.
        holder.termView.setVisibility(View.VISIBLE);
        holder.endTimeLayout.setVisibility(View.VISIBLE);
        holder.moneyLayout.setVisibility(View.VISIBLE);
        holder.showView.setVisibility(View.GONE);
        holder.rateTitleView.setText("测算年化收益率");
        holder.incomeTitleView.setText("预计收益：");
        holder.principalLayout.setVisibility(View.GONE);
        // For applyType 17, setting extraLayout to GONE also hides the view moneyLayout refers to,
        // since both fields share it.
        if (bean.getApplyType() == 17) {
            holder.moneyLabel.setText("投资本金：");
            holder.rateTitleView.setText("月月盈收益率");
            holder.extraLayout.setVisibility(View.GONE);
            holder.principalLayout.setVisibility(View.VISIBLE);
            holder.principalView.setText("" + bean.getCurrentAssetMoney());
            holder.termView.setVisibility(View.GONE);
            holder.endTimeLayout.setVisibility(View.GONE);
            if (bean.getStatus() == 1) {// 清盘
                holder.statusImage.setImageResource(R.drawable.loan_jieqings);
            } else if (bean.getStatus() == 2) {// 投资中
                holder.statusImage.setImageResource(R.drawable.loan_investment_in);
            } else if (bean.getStatus() == 3) {//赎回中
                holder.statusImage.setImageResource(R.drawable.loan_shu_hui);
            }
        } else if (bean.getApplyType() == 12) {
            if (bean.getStatus() == 1) { // 清盘
                holder.statusImage.setImageResource(R.drawable.loan_jieqings);
            } else if (bean.getStatus() == 2) { // 还款中
                holder.statusImage.setImageResource(R.drawable.loan_huankuan);
            }
        } else {


            switch (bean.getStatus()) {
                case 4: // 募集中
                    holder.statusImage.setImageResource(R.drawable.loan_muji_zhong);
                    // INVISIBLE hides the amount block for statuses 4 and 5 but keeps its space,
                    // so the row layout does not shift.
                    holder.moneyLayout.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    holder.statusImage.setImageResource(R.drawable.loan_mian_biao);
                    holder.moneyLayout.setVisibility(View.INVISIBLE);
                    break;
                case 6: // 还款
                case 7: // 还款
                case 10: // 还款
                    holder.statusImage.setImageResource(R.drawable.loan_huankuan);
                    break;
                case 8: // 结清
                    holder.statusImage.setImageResource(R.drawable.loan_jieqings);
                    break;
                case 9:
                    holder.statusImage.setImageResource(R.drawable.loan_liu_biao);
                    break;
            }
            if (bean.getApplyType() == 17 || bean.getApplyType() == 12) {
                holder.showView.setVisibility(View.GONE);
            }else{
                // showView appears when deptFlag is 1, or when deptFlag is 0 and debtor_flag is 4
                // or 5. For example, deptFlag 0 with debtor_flag 3 keeps it hidden.
                if (1 == bean.getDeptFlag() || (0 == bean.getDeptFlag() && (bean.getDebtor_flag() == 4 || bean.getDebtor_flag() == 5))) {
                    holder.showView.setVisibility(View.VISIBLE);
                } else {
                    holder.showView.setVisibility(View.GONE);
                }
            }

        }
        return itemView;
    }

    /**
     * One holder class serves both layouts. Fields assigned in only one inflation path stay null
     * in the other's holders: showView and moneyLayout are set only by getOngoingView, and
     * typeView1, typeView2 and repaymentView only by getCompletedView.
     */
    class InvestViewHolder {

        private View divider;// 分割线

        public TextView nameView;// 名称

        public TextView moneyView;// 金额

        public TextView termView;// 期限

        public TextView timeView;// 时间

        public TextView rateView;// 利率

        public TextView addRateView;

        public TextView incomeView;// 获取收益

        public ImageView statusImage;// 状态

        public TextView typeView1;

        public TextView typeView2;

        public TextView repaymentView;

        public TextView showView;

        public TextView rateTitleView;

        public TextView incomeTitleView;

        public LinearLayout moneyLayout;

        public TextView endTimeView;
        public LinearLayout endTimeLayout;

        public TextView moneyLabel;//投资金额

        public LinearLayout extraLayout;

        public LinearLayout principalLayout;
        public TextView principalView;
    }

    private View getEmptyView() {
        View emptyView = activity.createEmptyView();
        listView.setEnabled(false);
        return emptyView;
    }

}
