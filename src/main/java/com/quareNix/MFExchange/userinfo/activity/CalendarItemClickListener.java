/*
 * Opens the income detail screen when a row of the calendar detail list is tapped, passing the
 * row's apply type and investment id as extras.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.userinfo.bean.news.CalendarListResp;

class CalendarItemClickListener implements AdapterView.OnItemClickListener{

    CalendarItemClickListener(MyPaymentCalendarDetailActivity activity) {
        this.activity = activity;
    }

    final MyPaymentCalendarDetailActivity activity;


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is the list position minus one, and only rows of view type 0 open the
        // detail screen; other rows are ignored.
        if (activity.adapter.getItemViewType(position-1) == 0) {
            CalendarListResp.DataBean.IncomeItem entity = activity.adapter.getIncomeItem(position-1);
            Intent intent = new Intent(activity.self,IncomeDetailActivity.class);
            intent.putExtra("applyId",entity.getApplyType());
            // The investment id arrives as a string and is parsed to an int, so a non-numeric id
            // throws NumberFormatException.
            intent.putExtra("id",Integer.parseInt(entity.getInvestmentId()));
            activity.startActivity(intent);
        }
    }

}
