/*
 * Presents the red packets held by SelectAwardActivity as a multi-choice list and keeps a running
 * total of the chosen amounts. initData fetches the records and pre-selects each one whose id
 * appears in the comma-separated "hb_id" intent extra, adding the id to selectedIdList and its
 * rightsSize to totalRights. initListener binds RedPacketAdapter and a RedPacketItemClickListener
 * that updates those values on every tap. The activity reads the outcome through getSelectedIds
 * and getTotalRights.
 */
package com.quareNix.MFExchange.product.activity.award;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.RecordBean;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;

/**
 * Description:红包
 */

public class RedPacketFragment extends ContentFragment {
    ArrayList<RecordBean> records;
    RedPacketAdapter adapter;
    /**
     * Sum of rightsSize over the chosen records. It starts at 0 and only ever changes by adding or
     * subtracting one record's value; it is never recomputed from scratch.
     */
    float totalRights;
    /**
     * Ids of the chosen records, in the order they were added; getSelectedIds joins them.
     */
    ArrayList<String> selectedIdList = new ArrayList<>();
    private View rootView;
    private ListView listView;
    private String idsParam;
    private String joinedIds;
    private String[] idArray;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_select_bonus_activity,
                container, false);
        return rootView;
    }

    @Override
    public void initData() {
        // getRightsRecords yields an empty list when the activity lacks rights data, but can pass
        // through a null record list, which the adapter also treats as empty.
        records = ((SelectAwardActivity) mActivity).getRightsRecords();
        initSelection();
    }

    @Override
    public void initListener() {
        listView = (ListView) rootView.findViewById(R.id.select_bonus_lv_bonus);
        adapter = new RedPacketAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RedPacketItemClickListener(this));
    }

    private void initSelection() {
        idsParam = mActivity.getIntent().getStringExtra("hb_id");
        LogUtil.log_Error("hbIds----" + idsParam);
        // Nothing is preselected when the extra is empty.
        if (!FormatUtils.isEmpty(idsParam)) {
            //多个用逗号分隔
            idArray = idsParam.split(",");
            if (idArray != null && records != null && idArray.length > 0 && records.size() > 0) {
                // Each id is compared with every record. An id repeated in the extra, or matched
                // by several records, is added to the list and to the total once per match.
                for (int i = 0; i < idArray.length; i++) {
                    for (int ii = 0; ii < records.size(); ii++) {
                        if (idArray[i].equals(records.get(ii).id)) {
                            records.get(ii).isChecked = true;
                            selectedIdList.add(idArray[i]);
                            totalRights = totalRights + records.get(ii).rightsSize;
                        }
                    }
                }
            }
        }
    }

    /*获取选中的红包(多个时)*/
    public String getSelectedIds() {
        // Starts from the first id and appends the rest with commas: "7", "9", "12" gives
        // "7,9,12". An empty selection returns "" rather than null.
        if (selectedIdList.size() > 0) {
            joinedIds = selectedIdList.get(0);
            for (int i = 0; i < selectedIdList.size(); i++) {
                if (i != 0) {
                    joinedIds = joinedIds + "," + selectedIdList.get(i);
                }
            }
            return joinedIds;
        } else {
            return "";
        }
    }

    public float getTotalRights() {
        return totalRights;
    }

    class RedPacketAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null or empty record list still reports one placeholder row.
            return (records != null && records.size() != 0) ? records.size()
                    : 1;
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
            // Two types keep recycled placeholder views away from getRedPacketView, whose cast of
            // the tag depends on it.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return (records != null && records.size() != 0) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            if (getItemViewType(position) == 0) {
                view = ((SoftActivity) mActivity).createEmptyView();
                // Disabling the list makes the lone placeholder row untappable.
                listView.setEnabled(false);
            } else {
                view = getRedPacketView(position, convertView, parent);
            }
            return view;

        }

        public View getRedPacketView(final int position, View convertView, ViewGroup pareng) {
            RedPacketViewHolder redPacketViewHolder;
            RecordBean vd = records.get(position);
            // Child views are found once per inflated row and kept in the tag for reuse.
            if (convertView == null) {
                redPacketViewHolder = new RedPacketViewHolder();
                convertView = LayoutInflater.from(mActivity).inflate(
                        R.layout.layout_select_bonus_activity_list_item, pareng, false);
                redPacketViewHolder.moneyText = (TextView) convertView.findViewById(R.id.select_bonus_list_item_money);
                redPacketViewHolder.nameText = (TextView) convertView.findViewById(R.id.select_bonus_list_item_name);
                redPacketViewHolder.sourceText = (TextView) convertView.findViewById(R.id.select_bonus_list_item_from);
                redPacketViewHolder.expireText = (TextView) convertView.findViewById(R.id.select_bonus_list_item_express);
                redPacketViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.select_bonus_list_item_check);
                redPacketViewHolder.divider = (View) convertView.findViewById(R.id.select_bonus_view);
                convertView.setTag(redPacketViewHolder);
            } else {
                redPacketViewHolder = (RedPacketViewHolder) convertView.getTag();
            }
            // Set in both branches because recycled rows keep their old visibility; only the first
            // row shows the divider.
            if (position == 0) {
                redPacketViewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                redPacketViewHolder.divider.setVisibility(View.GONE);
            }
            redPacketViewHolder.nameText.setText(vd.showName);
            // The amount shown is rightsSize, the same value totalRights adds up.
            redPacketViewHolder.moneyText.setText(FormatUtils.highlightNumber(mActivity, vd.rightsSize, ".", 15));
            redPacketViewHolder.sourceText.setVisibility(View.GONE);
            redPacketViewHolder.expireText.setText("有效期至：" + vd.endDate);
            // Read from the bean on every bind, so rows show the new state after the listener
            // calls notifyDataSetChanged.
            redPacketViewHolder.checkBox.setChecked(vd.isChecked);
            return convertView;
        }

        class RedPacketViewHolder {
            public TextView moneyText;
            public TextView nameText;
            public TextView sourceText;
            public TextView expireText;
            public CheckBox checkBox;
            public View divider;
        }
    }
}
