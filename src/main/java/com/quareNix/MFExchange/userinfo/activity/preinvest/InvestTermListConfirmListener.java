/*
 * Returns the position checked in InvestTermListActivity's periodList as an int extra with result
 * code 0, then closes the screen.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;

class InvestTermListConfirmListener implements View.OnClickListener {
    final InvestTermListActivity owner;

    InvestTermListConfirmListener(InvestTermListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // When no item is checked, ListView reports INVALID_POSITION, which is -1.
        int selectedPosition = this.owner.periodList.getCheckedItemPosition();
        Intent intent = new Intent();
        intent.putExtra("data", selectedPosition);
        this.owner.setResult(0, intent);
        this.owner.finish();
    }
}
