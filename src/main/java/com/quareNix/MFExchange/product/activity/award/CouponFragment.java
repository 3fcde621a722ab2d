/*
 * Presents the cash coupons held by SelectAwardActivity as a single-choice list and tracks the one
 * picked. initData fetches the list and pre-checks the entry whose couponsId equals the
 * "daijinquan_id" intent extra. initListener binds CouponAdapter and a CouponCheckListener. The
 * beans' isCheck flags drive the check boxes, selectedCoupon is what the activity reads through
 * getSelectedCoupon, and each row bind also writes a rule text into the bean's mContainer.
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
import com.quareNix.MFExchange.userinfo.bean.news.CouponsBean;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;

/**
 * Description:代金券
 */
public class CouponFragment extends ContentFragment {
    /**
     * The activity's own list object; the adapter holds the same reference, so bean flags changed
     * here show up in the rows.
     */
    ArrayList<CouponsBean> coupons;
    CouponAdapter adapter;
    /**
     * Null means no coupon is chosen; otherwise it is the bean matched from the intent extra or
     * picked later.
     */
    CouponsBean selectedCoupon;
    private View rootView;
    private ListView listView;
    private String couponId;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.layout_select_daijinquan_activity, container, false);
        return rootView;
    }

    @Override
    public void initData() {
        // The cast assumes the host is SelectAwardActivity; a null list is shown as a single
        // placeholder row.
        coupons = (ArrayList<CouponsBean>) ((SelectAwardActivity) mActivity).getCouponList();
        initSelection();
    }

    @Override
    public void initListener() {
        // rootView is assigned in createView, which must have run before this.
        listView = (ListView) rootView.findViewById(R.id.daijinquan_lv_bonus);
        adapter = new CouponAdapter(coupons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CouponCheckListener(this));
    }

    /**
     * Skipped when the extra is empty or the list is null or empty. Duplicate ids check every
     * matching bean, and selectedCoupon keeps the last one.
     */
    private void initSelection() {
        couponId = mActivity.getIntent().getStringExtra("daijinquan_id");
        LogUtil.log_Error("daijinquanIds----" + couponId);
        if (!FormatUtils.isEmpty(couponId) && coupons != null && coupons.size() > 0) {
            for (CouponsBean bean : coupons) {
                if (couponId.equals(bean.couponsId)) {
                    bean.isCheck = true;
                    selectedCoupon = bean;
                }
            }
        }
    }

    public CouponsBean getSelectedCoupon() {
        return selectedCoupon;
    }

    class CouponAdapter extends BaseAdapter {
        private ArrayList<CouponsBean> coupons;

        public CouponAdapter(ArrayList<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        @Override
        public int getCount() {
            // One row is reported for a null or empty list so the empty view can be displayed; 4
            // coupons give 4 rows.
            return (coupons != null && coupons.size() != 0) ? coupons.size()
                    : 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            // Separate types keep the placeholder out of the coupon rows' recycling pool, so the
            // tag cast in getCouponView always finds a CouponViewHolder.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return (coupons != null && coupons.size() != 0) ? 1 : 0;
        }

        @Override
        public long getItemId(int id) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            if (getItemViewType(position) == 0) {
                // The placeholder comes from the host activity and the list is disabled so that
                // row cannot be tapped.
                view = ((SoftActivity) mActivity).createEmptyView();
                listView.setEnabled(false);
            } else {
                view = getCouponView(position, convertView, parent);
            }
            return view;
        }

        public View getCouponView(int position, View convertView, ViewGroup pareng) {
            CouponViewHolder couponViewHolder;
            CouponsBean vd = coupons.get(position);
            // Rows are inflated once and their child views cached in the tag; recycled rows reuse
            // the holder.
            if (convertView == null) {
                couponViewHolder = new CouponViewHolder();
                convertView = LayoutInflater.from(mActivity).inflate(
                        R.layout.layout_select_daijinquan_list_item, pareng, false);
                couponViewHolder.moneyText = (TextView) convertView.findViewById(R.id.my_vouchers_list_item_money);
                couponViewHolder.sourceText = (TextView) convertView.findViewById(R.id.my_vouchers_activity_list_item_from);
                couponViewHolder.divider = (View) convertView.findViewById(R.id.my_vouchers_view);
                couponViewHolder.nameText = (TextView) convertView.findViewById(R.id.my_vouchers_activity_list_item_t1);
                couponViewHolder.expireText = (TextView) convertView.findViewById(R.id.my_vouchers_activity_list_item_data);
                couponViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.my_vouchers_activity_list_item_cb);
                convertView.setTag(couponViewHolder);
            } else {
                couponViewHolder = (CouponViewHolder) convertView.getTag();
            }
            // Both branches are required because a recycled row keeps its earlier visibility; only
            // the first row shows the divider.
            if (position == 0) {
                couponViewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                couponViewHolder.divider.setVisibility(View.GONE);
            }
            couponViewHolder.checkBox.setVisibility(View.VISIBLE);
            // State comes from the bean, so a recycled row shows the check of the coupon it now
            // displays.
            couponViewHolder.checkBox.setChecked(vd.isCheck);
            couponViewHolder.expireText.setVisibility(View.VISIBLE);
            couponViewHolder.expireText.setText(vd.expireDate);
            couponViewHolder.moneyText.setText(FormatUtils.highlightNumber(mActivity, vd.amount, ".", 15));
            couponViewHolder.nameText.setText(vd.showName);
            // A maximum of 0 leaves the upper bound out of both texts. With a minimum of 1000, a
            // maximum of 0 and an amount of 50, mContainer becomes "满1000减50" and the source line
            // reads "单笔投资1000可用". With a maximum of 5000, both texts also carry "到5000".
            // mContainer is only filled when a row is drawn, so a bean never bound to a row keeps
            // its earlier value.
            if (vd.maxInvestmentAmount == 0) {
                vd.mContainer = "满" + vd.minInvestmentAmount + "减" + vd.amount;
                couponViewHolder.sourceText.setText("单笔投资" + vd.minInvestmentAmount + "可用");
            } else {
                couponViewHolder.sourceText.setText("单笔投资" + vd.minInvestmentAmount + "到" + vd.maxInvestmentAmount + "可用");
                vd.mContainer = "满" + vd.minInvestmentAmount + "到" + vd.maxInvestmentAmount + "减" + vd.amount;
            }
            return convertView;
        }

        class CouponViewHolder {
            public TextView moneyText;
            public TextView sourceText;
            public TextView nameText;
            public View divider;
            public CheckBox checkBox;
            public TextView expireText;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
