/*
 * Opens an in-app web page when the award-details text on the loan record screen is tapped,
 * building an Intent for WebActivity from the owning fragment's activity.
 */
package com.quareNix.MFExchange.product.fragment;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.activity.WebActivity;

 class AwardInfoClickListener implements View.OnClickListener {
    final LoanRecordFragment fragment;
     AwardInfoClickListener(LoanRecordFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
        // mode 3 and an empty "from" are passed through as they are; the page address is
        // ApiUrls.baseUrl with "grabLoan/awardInfo" appended.
        intent.putExtra("mode", 3);
        intent.putExtra("data", ApiUrls.baseUrl
                + "grabLoan/awardInfo");
        intent.putExtra("title", "活动详情");
        intent.putExtra("from", "");
        fragment.startActivity(intent);
    }
}
