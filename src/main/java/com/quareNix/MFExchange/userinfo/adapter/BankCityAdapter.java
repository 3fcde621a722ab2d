/*
 * Shows a list of BankLocBean cities in a ListView, grouped under their piny value. getView
 * reveals a section header and divider on a row only when its piny differs from the row above, so
 * the list must already be ordered by piny for each group to appear once. getPositionForSection
 * finds where a letter's group starts so a caller can jump through the list, while the other
 * SectionIndexer methods return fixed values. setBankList swaps the list and redraws.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.userinfo.bean.news.BankLocBean;

import java.util.ArrayList;

/**
 * 银行城市列表 adapter
 **/
public class BankCityAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Must be non-null: getCount and getView use it without a check.
     */
    private ArrayList<BankLocBean> bankList;
    private SoftActivity activity;
    private LayoutInflater inflater;

    public BankCityAdapter(SoftActivity activity, ArrayList<BankLocBean> bankList) {
        this.bankList = bankList;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return bankList.size();
    }

    public void setBankList(ArrayList<BankLocBean> datas) {
        this.bankList = datas;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the BankLocBean; callers that need the entry must index
        // bankList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.add_bank_list_item_city, parent, false);
            viewHolder.sectionText = (TextView) convertView.findViewById(R.id.tv_section);
            viewHolder.dividerView = convertView.findViewById(R.id.v_divider);
            viewHolder.cityText = (TextView) convertView.findViewById(R.id.tv_city);
            convertView.setTag(viewHolder);
        }
        BankLocBean locBean = bankList.get(position);
        // Both branches set visibility explicitly because a recycled row keeps whatever header
        // state it had when it showed another city.
        if (position == 0) {
            viewHolder.sectionText.setVisibility(View.VISIBLE);
            viewHolder.dividerView.setVisibility(View.VISIBLE);
            viewHolder.sectionText.setText(locBean.getPiny());
        } else {
            // Compares with the row above: for piny values [A, A, B], headers appear on positions
            // 0 and 2 only.
            BankLocBean prevBankLocBean = bankList.get(position - 1);
            String prevSection = prevBankLocBean.getPiny();
            if (locBean.getPiny().equals(prevSection)) {
                viewHolder.sectionText.setVisibility(View.GONE);
                viewHolder.dividerView.setVisibility(View.GONE);
            } else {
                viewHolder.sectionText.setVisibility(View.VISIBLE);
                viewHolder.dividerView.setVisibility(View.VISIBLE);
                viewHolder.sectionText.setText(locBean.getPiny());
            }
        }
        viewHolder.cityText.setText(locBean.getCityName());
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Stays -1 when no entry starts with the requested letter.
        int index = -1;
        int count = getCount();
        for (int i = 0; i < count; i++) {
            BankLocBean locBean = bankList.get(i);
            String piny = locBean.getPiny();
            // Each piny must be non-empty because its first character is read; uppercasing lets a
            // lowercase piny match an uppercase letter.
            char firstChar = piny.toUpperCase().charAt(0);
            // sectionIndex is compared as a character code: asking for 'B' (66) over piny [a, b,
            // b] matches at i = 1 and returns 2, one past the first match.
            if (firstChar == sectionIndex) {
                index = i + 1;
                break;
            }
        }

        return index;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    private class ViewHolder {
        TextView sectionText;
        View dividerView;
        TextView cityText;
    }
}
