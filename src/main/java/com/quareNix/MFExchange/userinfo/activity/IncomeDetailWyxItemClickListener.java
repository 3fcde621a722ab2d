/*
 * Opens IncomeDetailActivity when an investment row in IncomeDetail_WYXActivity is tapped.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.userinfo.bean.news.InvestBean;
import com.example.lzflibrarys.util.ToastUtil;

class IncomeDetailWyxItemClickListener implements AdapterView.OnItemClickListener {

    private final IncomeDetail_WYXActivity activity;

    IncomeDetailWyxItemClickListener(IncomeDetail_WYXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is offset by the pull-to-refresh header row
        InvestBean bean = (InvestBean) activity.dataList.get(position - 1);
        int status = bean.getStatus();
        // Only statuses 7 and 8 open the detail, which receives the bean and its getWyxLoanSubId
        // value. Any other status shows a toast saying the record cannot be viewed.
        if (status == 7 || status == 8) {
            IncomeDetailActivity.start(activity.self, bean, bean.getWyxLoanSubId());
        } else {
            ToastUtil.ToastShort("抱歉，该状态投资记录无法查看。");
        }
    }
}
