/*
 * Closes the owning SoftActivityWithBar when its title bar's left frame is clicked, through that
 * activity's animated finish.
 */
package com.quareNix.MFExchange.common.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SoftActivityWithBar bar;

    BackClickListener(SoftActivityWithBar activity) {
        this.bar = activity;
    }

    @Override
    public void onClick(View v) {
        bar.finish();
    }
}
