/*
 * Opens AuthNameActivity from MyPreInvestActivity when clicked, using the activity's self
 * reference as the context.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;

class OpenAuthNameListener implements View.OnClickListener {
    final MyPreInvestActivity owner;

    OpenAuthNameListener(MyPreInvestActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The intent is kept in the shared loginIntent field, which PreInvestRecordOpenListener
        // also overwrites.
        this.owner.loginIntent = new Intent(this.owner.self, AuthNameActivity.class);
        this.owner.startActivity(this.owner.loginIntent);
    }
}
