/*
 * Handles taps on the coupon list as a single-choice toggle: the tapped coupon's isCheck flag
 * flips, every other coupon is unchecked, and owner.selectedCoupon ends up holding the tapped
 * coupon only when this tap checked it.
 */
package com.quareNix.MFExchange.product.activity.award;

import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.userinfo.bean.news.CouponsBean;

class CouponCheckListener implements AdapterView.OnItemClickListener {
	final CouponFragment owner;
	 CouponCheckListener(CouponFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Cleared first so that tapping an already checked coupon leaves no coupon selected.
		owner.selectedCoupon = null;
        for (int i = 0; i < owner.coupons.size(); i++) {
        	 if (i == position) {
                 if (owner.coupons.get(position).isCheck) {
                     owner.coupons.get(position).isCheck = false;
                 } else {
                     owner.coupons.get(position).isCheck = true;
                     owner.selectedCoupon = owner.coupons.get(position);
                 }

             } else {
                 owner.coupons.get(i).isCheck = false;
             }
		}

        // The adapter is refreshed once after the whole loop so every row redraws its new check
        // state.
        owner.adapter.notifyDataSetChanged();
	}
}
