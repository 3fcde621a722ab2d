/*
 * Maps pull gestures on the message list to paging. Pulling down resets to page 1 and reloads;
 * pulling up advances the page and sets isLoading so the response is appended instead of replacing
 * the list.
 */
package com.quareNix.MFExchange.common.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MessageRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final MessageActivity activity;

    MessageRefreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page = 1;
        activity.loadMessages();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.page += 1;
        activity.isLoading = true;
        activity.loadMessages();
    }
}
