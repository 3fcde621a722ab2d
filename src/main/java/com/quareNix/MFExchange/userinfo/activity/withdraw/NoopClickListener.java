/*
 * Click listener whose onClick does nothing; it keeps a reference to the password screen but never
 * uses it.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
    final MyTiXianPsdActivity activity;

    NoopClickListener(MyTiXianPsdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
