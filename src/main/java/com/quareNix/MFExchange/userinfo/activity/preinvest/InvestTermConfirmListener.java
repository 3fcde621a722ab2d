/*
 * Returns InvestTermActivity's term range as one string under "data" with result code 2, then
 * closes the screen.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;

class InvestTermConfirmListener implements View.OnClickListener {
    final InvestTermActivity owner;

    InvestTermConfirmListener(InvestTermActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The format is min, tilde, max: minTerm 3 and maxTerm 12 give "3~12".
        intent.putExtra("data", new StringBuilder().append(this.owner.minTerm).append("~").append(this.owner.maxTerm).toString());
        this.owner.setResult(2, intent);
        this.owner.finish();
    }
}
