/*
 * Builds a day-grouped list of income items for the payment calendar screen. Items are grouped by
 * repayment day in a TreeMap ordered by DateKeyComparator. From that grouping the adapter derives
 * per-day counts, the row positions of each day's first item and of each day's total row, and the
 * per-day totals. Each day takes its item rows followed by one total row, so a row position and
 * its item index differ by the number of total rows above it. The constructor and setData rebuild
 * all four arrays together, because getCount, getIncomeItem, getItemViewType, getSumView and
 * getHeadView read them as one layout.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.MyPaymentCalendarDetailActivity;
import com.quareNix.MFExchange.userinfo.bean.news.CalendarListResp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CalendarIncomeAdapter extends BaseAdapter{

    private MyPaymentCalendarDetailActivity activity;
    private LayoutInflater inflater;
    private ArrayList<CalendarListResp.DataBean.IncomeItem> incomes;
    /**
     * Number of items per repayment day, in the ascending key order of the grouping map.
     */
    private int[] groupCounts;
    /**
     * Row position of each day's total row; counts {2, 3} give {2, 6}.
     */
    private int[] sumPositions;
    /**
     * Row position of each day's first item row; counts {2, 3} give {0, 3}.
     */
    private int[] headerPositions;
    /**
     * Sum of getWaitBackMoney per day, indexed like groupCounts.
     */
    private double[] dailySums;
    /**
     * Held so getView can disable the list while only the placeholder row is shown.
     */
    private ListView listView;

    public CalendarIncomeAdapter(MyPaymentCalendarDetailActivity activity, ArrayList<CalendarListResp.DataBean.IncomeItem> incomes, ListView listView) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.incomes = incomes;
        // The index arithmetic below needs incomes already ordered by repayment day in the same
        // string order, so that each day's items sit together and follow the group order.
        TreeMap<String, List<CalendarListResp.DataBean.IncomeItem>> groups = groupByRepaymentDay(incomes);
        groupCounts = countGroups(groups);
        sumPositions = sumPositions(groupCounts);
        headerPositions = headerPositions(groupCounts);
        dailySums = dailySums(incomes);
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // A null or empty list still yields one row, the placeholder from createEmptyView.
        if (incomes == null || incomes.size() == 0)
            return 1;
        // When activity.page times 10 reaches activity.pageCount, every row is counted, including
        // the last day's total row. Otherwise one row fewer is counted, which drops that total
        // row, since the last sumPositions entry is always the last row. Example: counts {2, 3}
        // give 7 rows, or 6 without the total at position 6.
        if(activity.page*10 >= activity.pageCount){
            return incomes.size() + groupCounts.length;
        }else{
            return incomes.size() + groupCounts.length - 1;
        }
    }

    /**
     * Replaces the list and recomputes every derived array before notifying, so no row is drawn
     * from counts of an older list.
     */
    public void setData(ArrayList<CalendarListResp.DataBean.IncomeItem> incomes) {
        this.incomes = incomes;
        TreeMap<String, List<CalendarListResp.DataBean.IncomeItem>> groups = groupByRepaymentDay(this.incomes);
        groupCounts = countGroups(groups);
        sumPositions = sumPositions(groupCounts);
        headerPositions = headerPositions(groupCounts);
        dailySums = dailySums(this.incomes);
        this.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return getIncomeItem(position);
    }

    /**
     * Maps a row position to an item index by subtracting the number of total rows above it. It
     * finds the first total row below the position, and that row's array index equals the number
     * of earlier total rows. With sumPositions {2, 6}, position 4 stops at i = 1 and returns
     * incomes.get(3).
     */
    public CalendarListResp.DataBean.IncomeItem getIncomeItem(int position){
        boolean flag = false;
        int index1 = 0;
        flag = containsPosition(sumPositions,position);
        if(!flag){
            for (int i = 0; i < sumPositions.length; i++) {
                if(position < sumPositions[i]){
                    index1 = i;
                    break;
                }
            }
        }
        return incomes.get(position- index1);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 marks the placeholder; the three types 0 to 2 match getViewTypeCount.
        if (incomes == null || incomes.size() == 0) {
            return 2;
        }
        // Type 1 is a day-total row; every other row is an item row of type 0.
        for (int i = 0; i < sumPositions.length; i++) {
            if (position == sumPositions[i]) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Renders a day-total row. The position's index in sumPositions selects the matching dailySums
     * entry; the two line up because both arrays follow the same group order.
     */
    private View getSumView(int position, View convertView) {
        int index = 0;
        for (int i = 0; i < sumPositions.length; i++) {
            if(position == sumPositions[i]){
                index = i;
                break;
            }
        }
        final double sum = dailySums[index];
        SumViewHolder sumViewHolder;
        if (convertView == null) {
            sumViewHolder = new SumViewHolder();
            convertView = View.inflate(activity, R.layout.item_income_sum_layout, null);
            sumViewHolder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
            convertView.setTag(sumViewHolder);
        } else {
            sumViewHolder = (SumViewHolder) convertView.getTag();
        }
        sumViewHolder.amountView.setText(FormatUtils.formatCurrency(sum));
        return convertView;
    }


    private View getHeadView(final int position,View convertView, ViewGroup parent) {
        CalendarListResp.DataBean.IncomeItem incomeItem = getIncomeItem(position);
        String date = incomeItem.getRepaymentDay();
        // The repayment day is split on "-", and parts 2 and 1 become the day and the month, so it
        // needs at least three dash-separated parts.
        String[] dateArray = date.split("-");
        String day = dateArray[2];
        String month= dateArray[1];
        month = monthLabel(month);
        HeadViewHolder headViewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_income_head_layout, null);
            headViewHolder = new HeadViewHolder();
            headViewHolder.dayView = (TextView) convertView.findViewById(R.id.tv_day);
            headViewHolder.monthView = (TextView) convertView.findViewById(R.id.tv_month);
            headViewHolder.loanTitleView = (TextView) convertView.findViewById(R.id.tv_loan_title);
            headViewHolder.incomeAmountView = (TextView) convertView.findViewById(R.id.tv_income_amount);
            headViewHolder.dateLayout = (LinearLayout) convertView.findViewById(R.id.ll_date);
            headViewHolder.indicatorView = (ImageView) convertView.findViewById(R.id.iv_indictor);
            headViewHolder.stampView = (ImageView) convertView.findViewById(R.id.iv_stamp_p);
            headViewHolder.paidStampView = (ImageView) convertView.findViewById(R.id.iv_stamp_pp);
            headViewHolder.placeholderView = convertView.findViewById(R.id.tv_income_zhanwei);
            convertView.setTag(headViewHolder);
        } else {
            headViewHolder = (HeadViewHolder) convertView.getTag();
        }
        headViewHolder.dayView.setText(day);
        headViewHolder.monthView.setText(month);

        boolean flag = false;
        // headerPositions is recomputed here from groupCounts and gives the same values as the
        // headerPositions field.
        for (int index : headerPositions(groupCounts)) {
            if(position == index){
                flag = true;
                break;
            }
        }
        // On rows that do not start a day, INVISIBLE keeps the space of the date column and the
        // indicator, while the placeholder is collapsed with GONE.
        headViewHolder.dateLayout.setVisibility(flag ?  View.VISIBLE : View.INVISIBLE);
        headViewHolder.indicatorView.setVisibility(flag ?  View.VISIBLE : View.INVISIBLE);
        headViewHolder.placeholderView.setVisibility(flag ?  View.VISIBLE : View.GONE);
        headViewHolder.loanTitleView.setText( incomeItem.getLoanPurposeDesc());
        // The amount is cut by truncateDouble before formatSignedCurrency formats it.
        headViewHolder.incomeAmountView.setText("回款金额: ¥" + FormatUtils.formatSignedCurrency(
               FormatUtils.truncateDouble(incomeItem.getWaitBackMoney())));
        // Exactly one of the two stamps is shown. Both visibilities are set every time, because a
        // recycled row may carry the other state.
        if ("本金+利息".equals(incomeItem.getType())) {
            headViewHolder.stampView.setVisibility(View.GONE);
            headViewHolder.paidStampView.setVisibility(View.VISIBLE);
        } else {
            headViewHolder.paidStampView.setVisibility(View.GONE);
            headViewHolder.stampView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private View createEmptyView() {
        return activity.createEmptyView();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Re-enables the list on every draw, so it becomes usable again after a placeholder draw
        // disabled it.
        listView.setEnabled(true);
        View ret = null;
        int type = getItemViewType(position);
        if (type == 0) {//headView
            ret = getHeadView(position,convertView, parent);
        } else if (type == 2){
            // While only the placeholder row exists the list is disabled, and convertView is not
            // reused.
            listView.setEnabled(false);
            ret = createEmptyView();
        }else {
            ret = getSumView(position, convertView);
        }
        return ret;
    }

    /**
     * Linear search: returns true at the first element equal to target, and false for an empty
     * array.
     */
    private boolean containsPosition(int[] array,int target){
        boolean flag = false;
        for (int i = 0; i < array.length; i++) {
            if(target == array[i]){
                flag = true;
                break;
            }
        }
        return flag;
    }


    /**
     * Groups items under their repayment day string. Items keep their list order within a day, and
     * the TreeMap returns days in ascending String order.
     */
    private TreeMap<String, List<CalendarListResp.DataBean.IncomeItem>> groupByRepaymentDay(List<CalendarListResp.DataBean.IncomeItem> list) {
        TreeMap<String, List<CalendarListResp.DataBean.IncomeItem>> groups = new TreeMap<>(new DateKeyComparator());
        for (CalendarListResp.DataBean.IncomeItem incomeItem : list) {
            List<CalendarListResp.DataBean.IncomeItem> holding = null;
            if (groups.containsKey(incomeItem.getRepaymentDay())) {
                holding = groups.get(incomeItem.getRepaymentDay());
                holding.add(incomeItem);
            } else {
                holding = new ArrayList<>();
                holding.add(incomeItem);
                groups.put(incomeItem.getRepaymentDay(), holding);
            }
        }
        return groups;
    }

    /**
     * Reads group sizes in the map's iteration order, which is the sorted key order, so counts[i]
     * belongs to the i-th day.
     */
    private int[] countGroups(TreeMap<String, List<CalendarListResp.DataBean.IncomeItem>> groups) {
        int[] counts = null;
        int index = 0;
        counts = new int[groups.size()];

        Iterator<Map.Entry<String, List<CalendarListResp.DataBean.IncomeItem>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<CalendarListResp.DataBean.IncomeItem>> entry = iterator.next();
            counts[index] = entry.getValue().size();
            index++;
        }
        return counts;
    }

    /**
     * Each entry is the sum of the counts of all earlier days, plus i for the earlier total rows.
     * Example: counts {2, 3} give {0, 2 + 1} = {0, 3}.
     */
    private int[] headerPositions(int[] groupCounts) {
        int[] headerPositions = new int[groupCounts.length];
        if (headerPositions.length > 0) {
            headerPositions[0] = 0;
            for (int i = 0; i < groupCounts.length; i++) {
                for (int j = 1; j < i + 1; j++) {
                    headerPositions[i] += groupCounts[j - 1];
                }
            }
            for (int i = 0; i < groupCounts.length; i++) {
                headerPositions[i] += i;
            }
        }
        return headerPositions;
    }

    /**
     * Each entry is the sum of the counts up to and including day i, plus i for the earlier total
     * rows. Example: counts {2, 3} give {2 + 0, 5 + 1} = {2, 6}. An empty counts array gives an
     * empty result.
     */
    private int[] sumPositions(int[] groupCounts) {
        int[] sumPositions = new int[groupCounts.length];
        for (int i = 0; i < groupCounts.length; i++) {
            for (int j = 0; j < i + 1; j++) {
                sumPositions[i] += groupCounts[j];
            }
        }
        for (int i = 0; i < sumPositions.length; i++) {
            sumPositions[i] += i;
        }
        return sumPositions;
    }

    static class SumViewHolder {
        TextView amountView;
    }

    static class HeadViewHolder {
        TextView dayView;
        TextView monthView;
        TextView loanTitleView;
        TextView incomeAmountView;
        LinearLayout dateLayout;
        ImageView indicatorView;
        ImageView stampView;
        ImageView paidStampView;
        View placeholderView;
    }

    /**
     * Turns a two-digit month such as "03" into "3月"; any other string is returned unchanged.
     */
    private String monthLabel(String month){
        switch (month) {
            case "01":
                month = "1月";
                break;
            case "02":
                month = "2月";
                break;
            case "03":
                month = "3月";
                break;
            case "04":
                month = "4月";
                break;
            case "05":
                month = "5月";
                break;
            case "06":
                month = "6月";
                break;
            case "07":
                month = "7月";
                break;
            case "08":
                month = "8月";
                break;
            case "09":
                month = "9月";
                break;
            case "10":
                month = "10月";
                break;
            case "11":
                month = "11月";
                break;
            case "12":
                month = "12月";
                break;
            default:
                break;
        }
        return month;
    }

    /**
     * Regroups the list with the same comparator, so sums[i] is the total of the same i-th day
     * that countGroups and sumPositions index.
     */
    private double[] dailySums(List<CalendarListResp.DataBean.IncomeItem> incomes) {
        TreeMap<String, List<CalendarListResp.DataBean.IncomeItem>> groups = groupByRepaymentDay(incomes);
        double[] sums = new double[groups.size()];
        int index = 0;
        for (Map.Entry<String, List<CalendarListResp.DataBean.IncomeItem>> entry : groups.entrySet()) {
            // The cast holds because groupByRepaymentDay only stores ArrayList values.
            ArrayList<CalendarListResp.DataBean.IncomeItem> value = (ArrayList<CalendarListResp.DataBean.IncomeItem>) entry.getValue();
            for (int i = 0; i < value.size(); i++) {
                sums[index] += value.get(i).getWaitBackMoney();
            }
            index++;
        }
        return sums;
    }

}
