/*
 * Opens the detail screen for a tapped loan. The tapped row is mapped to an entry of the
 * fragment's items, its applyType picks the detail activity, and the loan id and apply type are
 * passed along in the intent.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.common.bean.news.MangerResp;
import com.quareNix.MFExchange.product.activity.detail.LoanCommonDetailActivity;
import com.quareNix.MFExchange.product.activity.detail.LoanNewDetailActivity;
import com.quareNix.MFExchange.product.activity.detail.LoanWjbDetailActivity;
import com.quareNix.MFExchange.product.activity.detail.LoanWzrDetailActivity;
import com.quareNix.MFExchange.product.activity.detail.LoanYyyDetailActivity;

final class ManagerItemClickListener implements AdapterView.OnItemClickListener {
    private final ManagerFragment fragment;

    ManagerItemClickListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is one ahead of the items index, so position 1 opens items[0]; positions beyond
        // the last item are ignored.
        if ((position - 1) < fragment.items.size()) {
            MangerResp.DataBean.DataBeans dataBean = fragment.items.get(position - 1);
            Intent intent;
            // Apply types 6, 17, 12 and 10 each have their own activity; any other value opens
            // LoanCommonDetailActivity.
            switch (dataBean.getApplyType()) {
                case 6:
                    intent = new Intent(fragment.mActivity, LoanWzrDetailActivity.class);
                    break;
                case 17:
                    intent = new Intent(fragment.mActivity, LoanYyyDetailActivity.class);
                    break;
                case 12:
                    intent = new Intent(fragment.mActivity, LoanWjbDetailActivity.class);
                    break;
                case 10:
                    intent = new Intent(fragment.mActivity, LoanNewDetailActivity.class);
                    break;
                default:
                    intent = new Intent(fragment.mActivity, LoanCommonDetailActivity.class);
                    break;
            }
            // Both extras are set whichever detail class was chosen.
            intent.putExtra("loanId", dataBean.getLoanId());
            intent.putExtra("applyType", dataBean.getApplyType());
            fragment.mActivity.startActivity(intent);
        }
    }
}
