/*
 * Click handler that opens the withdrawal explanation screen, passing it the per-withdrawal fee
 * and the uninvested-funds rate from the loaded withdrawal info.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.content.Intent;
import android.view.View;

class ExplainClickListener implements View.OnClickListener {

    final MyTiXianActivity activity;

    ExplainClickListener(MyTiXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity.self, MyTixianExplainActivity.class);
        // withdrawInfo is null until the info request succeeds; then no extras are sent and the
        // explanation screen falls back to 0 for both values.
        if (activity.withdrawInfo != null) {
            activity.intent.putExtra("singleFee", activity.withdrawInfo.getSingleFee());
            activity.intent.putExtra("uninvestrate", activity.withdrawInfo.getUnInvestmentRate());
        }
        activity.startActivity(activity.intent);
    }
}
