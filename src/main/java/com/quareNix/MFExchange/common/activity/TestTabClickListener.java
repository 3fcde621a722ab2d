/*
 * Click handler for one environment tab in TestActivity. It makes the clicked tab the single
 * selected item, copies its url into the address input, and asks the adapter to redraw.
 */
package com.quareNix.MFExchange.common.activity;

import android.view.View;

class TestTabClickListener implements View.OnClickListener {

    final TestActivity.EnvironmentAdapter adapter;
    final TestActivity.EnvironmentItem tab;

    TestTabClickListener(TestActivity.EnvironmentAdapter adapter, TestActivity.EnvironmentItem tab) {
        this.adapter = adapter;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {

        for (TestActivity.EnvironmentItem item : adapter.items) {
            // Compared by identity, so only the clicked instance is selected, even if two items
            // share a url.
            if (item == tab) {
                item.selected = true;
            } else {
                item.selected = false;
            }
        }

        adapter.testActivity.addressInput.setText(tab.url);
        adapter.notifyDataSetChanged();

    }
}
