package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.view.View;

/**
 * Attaching this makes the view clickable, but a click does nothing.
 */
class MyPreInvestIdleListener implements View.OnClickListener {
    final MyPreInvestActivity owner;
    MyPreInvestIdleListener(MyPreInvestActivity p1) {
        this.owner = p1;
    }
    @Override
    public void onClick(View v) {}
}
