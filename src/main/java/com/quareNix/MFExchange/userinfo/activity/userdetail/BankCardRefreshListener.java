/*
 * Pull-to-refresh listener for the ListView on the bank card list screen. It keeps no state of its
 * own and hands all the work to that activity.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class BankCardRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final UserDetailMyBankCardActivity outer;

    BankCardRefreshListener(UserDetailMyBankCardActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Pull-to-refresh reruns loadBankCards() on the card list activity.
        outer.loadBankCards();
    }
}
