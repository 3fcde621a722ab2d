/*
 * Network listener for a page of invest records. On success it ends any pull-to-refresh, then
 * appends to or replaces the activity's records, depending on the isLoading flag that the pull-up
 * handler sets. It then updates the rate and principal labels and creates or refreshes the
 * adapter. On error it only clears isLoading, and ends a visible refresh with a toast.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.widget.ListView;

import com.quareNix.MFExchange.userinfo.adapter.InvestYyyAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.InvestYyyBean;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class InvestListListener implements BaseNetOverListener
{
    final InvestDetail_YYYActivity activity;

    InvestListListener(InvestDetail_YYYActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public void onSuccess(Object bean, String json)
    {
        showInvestList((InvestYyyBean) bean, json);
    }

    @Override
    public void onError(String error)
    {
        activity.isLoading = false;
        if (activity.listView.isRefreshing())
        {
            activity.listView.onRefreshComplete();
            ToastUtil.ToastShort("网络加载失败~");
        }
    }

    public void showInvestList(InvestYyyBean bean, String json)
    {
        LogUtil.log_Error("我的投资列表数据---" + json);

        if (activity.listView.isRefreshing())
        {
            activity.listView.onRefreshComplete();
        }
        // isLoading true means this response is a following page, so the list is kept and appended
        // to; otherwise it is a first page or a reload, and the old rows are cleared first.
        if (activity.isLoading)
        {
            activity.isLoading = false;
        }
        else
        {
            activity.records.clear();
        }
            /*********************加载数据****************************/
        if (bean.getData() != null)
        {
            InvestYyyBean.DataBeanX dataBeanX = bean.getData();

            if (dataBeanX != null && dataBeanX.getData() != null)
            {
                activity.records.addAll(dataBeanX.getData());

                activity.incomeRateView.setText(dataBeanX.getCurrentInterestRate() + "%");
                activity.principalView.setText(dataBeanX.getCurrentAssetMoney() + "元");
            }

        }
        /********************载入数据*********************/
        if (activity.adapter == null)
        {

            // The adapter is created on the first response, with the records list and mode 2;
            // later responses pass the list to updateData with the same mode instead.
            activity.adapter = new InvestYyyAdapter(activity.self, activity.records, 2,
                    (ListView) activity.listView.getRefreshableView());
            activity.listView.setAdapter(activity.adapter);
        }
        else
        {
            activity.adapter.updateData(activity.records, 2);
        }

    }
}
