/*
 * Handles the reply for the paged payment calendar list of the detail activity. On success it ends
 * any pull refresh, then appends the page when the loading flag marks a pull-up or otherwise
 * replaces the list. It also updates the page count and the three totals, and binds the shared
 * incomeItems list to the adapter, creating the adapter on first use. On failure it ends the
 * refresh and, for a pull-up, rolls the page number back so the next pull-up asks for the same
 * page again.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.userinfo.adapter.CalendarIncomeAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.CalendarListResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class CalendarListDataListener implements BaseNetOverListener<CalendarListResp> {

    CalendarListDataListener(MyPaymentCalendarDetailActivity activity) {
        this.activity = activity;
    }

    final MyPaymentCalendarDetailActivity activity;


    @Override
    public void onSuccess(CalendarListResp response, String originalData) {
        handleCalendarList(response, originalData);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("回款日历list数据失败--11--" + error);
        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }
        // The pull-up handler sets loading and increments page before the request, so undoing both
        // here keeps page at the last page that loaded.
        if (activity.loading) {
            activity.loading = false;
            activity.page--;
        }
    }

    public void handleCalendarList(CalendarListResp response, String originalData) {
        LogUtil.log_Error("回款日历list数据--" + originalData);

        if (activity.pullListView.isRefreshing()) {
            activity.pullListView.onRefreshComplete();
        }

        // A pull-up keeps the earlier rows and clears the flag; any other load, such as pull-down
        // or a new date, starts from an empty list.
        if(activity.loading){
            activity.loading=false;
        } else {
            activity.incomeItems.clear();
        }
        // When data or its record list is null, nothing is added and pageCount keeps its old
        // value, so a replacing load leaves the list empty.
        if (response.getData() != null && response.getData().getRecordList() != null) {
            activity.incomeItems.addAll(response.getData().getRecordList());
            activity.pageCount = response.getData().getDataTotal();
        }

        if (response.getData() != null) {
            activity.totalText.setText(response.getData().getIncomeTotal()+"");
            activity.principalText.setText(response.getData().getAmountTotal()+"");
            activity.profitText.setText(response.getData().getInterestTotal()+"");
        }

        // The adapter is built once around incomeItems; later loads hand the same list to setData.
        if (activity.adapter == null) {
            activity.adapter = new CalendarIncomeAdapter(activity, activity.incomeItems,activity.listView);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.setData(activity.incomeItems);
        }

    }
}
