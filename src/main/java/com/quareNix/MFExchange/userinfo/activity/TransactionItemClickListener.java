/*
 * Opens the transaction detail screen for a tapped row, passing the matching entry of the
 * activity's records list as a Serializable extra named data.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class TransactionItemClickListener implements AdapterView.OnItemClickListener {

    TransactionItemClickListener(MyTransactionRecordActivity activity) {
        this.activity = activity;
    }

    final MyTransactionRecordActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records are offset by one from list positions, so position 0 is skipped and tapping
        // position 3 sends records.get(2), the third record.
        if(position-1 >=0) {
            activity.intent = new Intent(activity.self, MyTransactionDetailActivity.class);
            activity.intent.putExtra("data", (Serializable) activity.records.get(position - 1));
            activity.startActivity(activity.intent);
        }
    }
}
