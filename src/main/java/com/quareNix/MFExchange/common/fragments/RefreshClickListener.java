/*
 * Retry for the home screen's failure view: a tap requests the current loan page and the banner
 * ads again.
 */
package com.quareNix.MFExchange.common.fragments;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    RefreshClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getPresenter().loadLoans(fragment.firstPage, fragment.currentPage, fragment.pageSize);
        fragment.getPresenter().loadAds();
    }
}
