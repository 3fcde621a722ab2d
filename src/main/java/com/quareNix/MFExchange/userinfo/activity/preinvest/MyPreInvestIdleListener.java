/*
 * Click listener tied to a MyPreInvestActivity; clicks reach onClick, which does nothing.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.view.View;

class MyPreInvestIdleListener implements View.OnClickListener {
    final MyPreInvestActivity owner;
    MyPreInvestIdleListener(MyPreInvestActivity owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {}
}
