/*
 * Connects the pull-to-refresh gestures on RepaymentPlanFragment's list to a reload of the plan.
 */
package com.quareNix.MFExchange.product.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RepaymentRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
final RepaymentPlanFragment owner;

    RepaymentRefreshListener(RepaymentPlanFragment owner) {
        this.owner = owner;
    }

    @Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// Resets to page 1 first, because requestRepaymentPlan reads pageNum when it builds the
		// request.
		owner.pageNum=1;
		owner.requestRepaymentPlan();
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	}
}
