/*
 * Callback that, when done, opens PreInvestRecordActivity and passes it the owner's repaymentTypes
 * under the "data" extra.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;

import com.quareNix.MFExchange.common.SimpleCallback;

class PreInvestRecordOpenListener implements SimpleCallback {
    final MyPreInvestActivity owner;

    PreInvestRecordOpenListener(MyPreInvestActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        this.owner.loginIntent = new Intent(this.owner.self, PreInvestRecordActivity.class);
        // repaymentTypes is filled by MyPreInvestInfoNetListener; before that reply arrives, it
        // holds whatever value the field had at the start.
        this.owner.loginIntent.putExtra("data", this.owner.repaymentTypes);
        this.owner.startActivity(this.owner.loginIntent);
    }
}
