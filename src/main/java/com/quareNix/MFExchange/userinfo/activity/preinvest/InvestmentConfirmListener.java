/*
 * Confirm handler for InvestmentActivity: once checkRates passes, it returns minRate and maxRate
 * as the strings "rate1" and "rate2" with result code 0 and closes the screen.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;

class InvestmentConfirmListener implements View.OnClickListener {
    final InvestmentActivity owner;

    InvestmentConfirmListener(InvestmentActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The screen closes only when checkRates accepts the rates; otherwise it stays open.
        if ((this.owner.checkRates())) {
            // The result intent is kept in the activity's resultIntent field and replaces any
            // earlier one.
            this.owner.resultIntent = new Intent();
            this.owner.resultIntent.putExtra("rate1", new StringBuilder().append("").append(String.valueOf(this.owner.minRate)).toString());
            this.owner.resultIntent.putExtra("rate2", new StringBuilder().append("").append(String.valueOf(this.owner.maxRate)).toString());
            this.owner.setResult(0, this.owner.resultIntent);
            this.owner.finish();
        }
    }
}
