package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.userinfo.fragment.WithdrawAssetInvestActivity;

class IncomeDetailNavigateListener implements SimpleCallback {

    private final IncomeDetailActivity activity;

    IncomeDetailNavigateListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * applyId 12 leads to WithdrawAssetInvestActivity and anything else to ApplyTransferActivity.
     * ApplyTransferActivity reads the ids as string extras, WithdrawAssetInvestActivity the
     * investment's as the int extra "id".
     */
    @Override
    public void onDone() {
        if (activity.applyId == 12) {
            activity.intent = new Intent(activity.self, WithdrawAssetInvestActivity.class);
        } else {
            activity.intent = new Intent(activity.self, ApplyTransferActivity.class);
        }
        activity.intent.putExtra("mInvestId", activity.investBean.getInvestId() + "");
        activity.intent.putExtra("id", activity.investBean.getInvestId());
        activity.intent.putExtra("loanId", activity.investBean.getLoanId() + "");
        activity.startActivity(activity.intent);
    }
}
