/*
 * Opens the tapped loan's detail, turning the list row position into a loanList index by
 * subtracting the header rows.
 */
package com.quareNix.MFExchange.common.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.common.bean.news.LoanBaseResp;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    ItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Header rows give a negative index, so get throws and the catch leaves the tap
            // without effect.
            fragment.getPresenter().openLoanDetail(fragment.loanList.get(position - fragment.headerCount), position - fragment.headerCount);
        } catch (Exception e) {

        }
    }
}
