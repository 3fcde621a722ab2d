/*
 * Item-click handler for the invest detail list: it maps the clicked row to an entry in the
 * activity's records list and opens the income detail screen for that entry, passing its result id
 * as a string.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.userinfo.activity.IncomeDetail_YyyActivity;
import com.quareNix.MFExchange.userinfo.bean.news.InvestYyyBean;

class IncomeDetailItemListener implements AdapterView.OnItemClickListener
{
    final InvestDetail_YYYActivity activity;

    IncomeDetailItemListener(InvestDetail_YYYActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position - 1: the pull-to-refresh header takes the first row
        activity.startActivity(IncomeDetail_YyyActivity.createIntent(activity.self, "" +
                ((InvestYyyBean.DataBeanX.DataBean) activity.records.get(position - 1))
                        .getResultId()));

    }
}
