/*
 * Opens ThisMonthIncomeActivity for a tapped income row, passing that record's incomeDate and
 * income as the "date" and "money" extras.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.userinfo.bean.news.MyIncomeResp;

class MyIncomeItemClickListener implements AdapterView.OnItemClickListener {
    final MyIncomeActivity activity;

    MyIncomeItemClickListener(MyIncomeActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is shifted down by one before indexing, so position 1 reads
        // incomeList.get(0); position 0 would give index -1 and throw.
        MyIncomeResp.DataBean.MyIncomeBean incomeBean = activity.incomeList.get(position - 1);
        activity.intent = new Intent(activity.self, ThisMonthIncomeActivity.class);
        activity.intent.putExtra("date", incomeBean.incomeDate);
        activity.intent.putExtra("money", incomeBean.income);
        activity.startActivity(activity.intent);
    }
}
