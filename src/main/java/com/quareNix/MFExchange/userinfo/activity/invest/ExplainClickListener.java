/*
 * Callback that, once signalled done, opens the explanation screen with a fixed title and the
 * redeem-explanation string resource as its text, launched from the invest detail activity it
 * holds.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.userinfo.activity.explain.MyExplainActivity;

class ExplainClickListener implements SimpleCallback
{
    final InvestDetail_YYYActivity activity;

    ExplainClickListener(InvestDetail_YYYActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public void onDone()
    {
        activity.startActivity(MyExplainActivity.createIntent(activity, "赎回说明", activity
                .getResources().getString(R.string.yyy_detail_redeem_explain)));

    }
}
