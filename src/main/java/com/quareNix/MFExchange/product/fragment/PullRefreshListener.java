/*
 * Handles both pull gestures on the loan record list by adjusting the fragment's page state and
 * repeating the request that matches its applyType.
 */
package com.quareNix.MFExchange.product.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

 class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{
    final LoanRecordFragment fragment;
    PullRefreshListener(LoanRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down restarts from the first page.
        fragment.pageNo = 1;
        switch (fragment.applyType) {
            case 12:
               fragment. requestDormitoryRecords();
                break;
            case 17:
                fragment.requestSpecialRecords();
                break;
            default:
                fragment.requestNormalRecords();
                // Only the default type also refreshes the detail; types 12 and 17 do not.
                fragment.requestDetail();
                break;
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up asks for the next page: after page 1 has loaded, pageNo becomes 2 before the
        // request, and loadingMore marks the request as a load-more.
        fragment.pageNo++;
        fragment.loadingMore = true;
        switch (fragment.applyType) {
            case 12:
                fragment.requestDormitoryRecords();
                break;
            case 17:
               fragment. requestSpecialRecords();

                break;
            default:
                fragment.requestNormalRecords();
                fragment.requestDetail();
                break;
        }

    }
}
