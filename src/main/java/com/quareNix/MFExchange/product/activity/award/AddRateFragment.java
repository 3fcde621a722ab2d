/*
 * Presents the add-rate coupons held by the enclosing SelectAwardActivity as a single-choice list
 * and tracks the one picked. initData fetches the list from the activity and pre-checks the entry
 * whose couponsId equals the "addRate_id" intent extra. initListener then binds AddRateAdapter and
 * an AddRateItemClickListener. The beans' isCheck flags and selectedRate are shared state: the
 * click listener rewrites them on each tap, the adapter repaints from isCheck, and the activity
 * reads getSelectedRate when it builds its result.
 */
package com.quareNix.MFExchange.product.activity.award;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.AddRateBean;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;

/**
 * Description:加息券
 */

public class AddRateFragment extends ContentFragment {

    /**
     * The same list object the activity returned. The adapter keeps its own reference to it and
     * the click listener edits its beans in place, so both see one set of isCheck flags.
     */
    ArrayList<AddRateBean> rates;
    AddRateAdapter adapter;
    /**
     * Null means nothing is chosen; otherwise it is the bean whose isCheck is true.
     */
    AddRateBean selectedRate;
    private ListView listView;
    private View rootView;
    private String rateId;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.layout_select_add_rate, container, false);
        return rootView;
    }

    @Override
    public void initData() {
        // The cast assumes the host is SelectAwardActivity. The list can be null when that
        // activity has no detail data; the adapter then shows one placeholder row.
        rates = (ArrayList<AddRateBean>) ((SelectAwardActivity) mActivity).getAddRateList();
        initSelection();
    }

    @Override
    public void initListener() {
        // rootView is assigned in createView, so that must already have run.
        listView = (ListView) rootView.findViewById(R.id.select_add_rate_list);
        adapter = new AddRateAdapter(rates);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AddRateItemClickListener(this));
    }

    /**
     * Does nothing when the extra is empty or the list is null or empty. If several beans carry
     * the same id, each is checked and selectedRate ends up as the last match.
     */
    private void initSelection() {
        rateId = mActivity.getIntent().getStringExtra("addRate_id");
        LogUtil.log_Error("addRateIds----" + rateId);
        if (!FormatUtils.isEmpty(rateId) && rates != null && rates.size() > 0) {
            for (AddRateBean bean : rates) {
                if (rateId.equals(bean.couponsId)) {
                    bean.isCheck = true;
                    selectedRate = bean;
                }
            }
        }
    }

    public AddRateBean getSelectedRate() {
        return selectedRate;
    }

    class AddRateAdapter extends BaseAdapter {
        private ArrayList<AddRateBean> rates;

        public AddRateAdapter(ArrayList<AddRateBean> rates) {
            this.rates = rates;
        }

        @Override
        public int getCount() {
            // A null or empty list still reports one row so the empty view can be shown: 0 coupons
            // gives 1, 3 coupons gives 3.
            return (rates != null && rates.size() != 0) ? rates.size() : 1;
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public int getViewTypeCount() {
            // Two types keep placeholder and coupon rows in separate recycling pools, so any
            // convertView reaching getRateView carries a RateViewHolder tag.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return (rates != null && rates.size() != 0) ? 1 : 0;
        }

        @Override
        public long getItemId(int id) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The list is disabled while the placeholder shows so its lone row cannot be tapped,
            // and enabled again when real rows are drawn.
            if (getItemViewType(position) == 0) {
                convertView = ((SoftActivity) mActivity).createEmptyView();
                listView.setEnabled(false);
            } else {
                listView.setEnabled(true);
                convertView = getRateView(position, convertView, parent);
            }
            return convertView;
        }

        public View getRateView(int position, View convertView, ViewGroup pareng) {
            RateViewHolder rateViewHolder;
            AddRateBean vd = rates.get(position);
            // Child views are looked up once per inflated row and cached in the tag; recycled rows
            // reuse that holder.
            if (convertView == null) {
                rateViewHolder = new RateViewHolder();
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.layout_add_rate_list_item, pareng, false);
                rateViewHolder.rateText = (TextView) convertView.findViewById(R.id.my_add_rate_list_item_rate);
                rateViewHolder.timeText = (TextView) convertView.findViewById(R.id.my_add_rate_list_item_time);
                rateViewHolder.sourceText = (TextView) convertView.findViewById(R.id.my_add_rate_list_item_from);
                rateViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.my_add_rate_list_item_cb);
                rateViewHolder.nameText = (TextView) convertView.findViewById(R.id.my_add_rate_list_item_t1);
                rateViewHolder.iconImage = (ImageView) convertView.findViewById(R.id.my_vouchers_img1);
                rateViewHolder.divider = convertView.findViewById(R.id.my_add_rate_view);
                convertView.setTag(rateViewHolder);
            } else {
                rateViewHolder = (RateViewHolder) convertView.getTag();
            }
            // Both branches are needed because a recycled row keeps the visibility from its
            // previous position; only the first row shows the divider.
            if (position == 0) {
                rateViewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                rateViewHolder.divider.setVisibility(View.GONE);
            }
            // The icon and the rate text get the same fixed opaque ARGB colour on every bind.
            rateViewHolder.iconImage.setColorFilter(0xFFF5C53A);
            rateViewHolder.checkBox.setVisibility(View.VISIBLE);
            // The check state is read from the bean, so a recycled row shows the state of the bean
            // it now displays.
            rateViewHolder.checkBox.setChecked(vd.isCheck);
            rateViewHolder.rateText.setTextColor(0xFFF5C53A);
            //显示如"80%"
            rateViewHolder.rateText.setText(FormatUtils.highlightText(mActivity, FormatUtils.trimTrailingZeros(vd.amount) + "%", "%", 15));
            rateViewHolder.timeText.setText("有效期至：" + vd.expireDate);
            rateViewHolder.sourceText.setVisibility(View.GONE);
            rateViewHolder.nameText.setText(vd.showName);
            return convertView;
        }

        class RateViewHolder {
            public TextView rateText;
            public TextView timeText;
            public TextView sourceText;
            public ImageView iconImage;
            public TextView nameText;
            public View divider;
            private CheckBox checkBox;
        }
    }
}
