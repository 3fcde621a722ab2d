/*
 * Opens a web page when the home banner is tapped: the click builds an intent for WebActivity from
 * the held home-page response's activity URL and title, then starts it from the fragment.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.common.bean.news.HomePageResp;

final class HomeBannerClickListener implements View.OnClickListener {
    private final HomeFragment fragment;
    private final HomePageResp resp;

    HomeBannerClickListener(HomeFragment fragment, HomePageResp resp) {
        this.fragment = fragment;
        this.resp = resp;

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.mActivity, WebActivity.class);
        intent.putExtra("mode", 3);
        // The page address is ApiUrls.baseUrl with the response's relative activity URL appended;
        // both are read at click time, not when the listener is made.
        intent.putExtra("data", ApiUrls.baseUrl +resp.getData().getActivityUrl());
        intent.putExtra("title", resp.getData().getActivityTitle());
        intent.putExtra("from", "");
        fragment.startActivity(intent);
    }
}
