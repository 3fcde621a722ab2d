/*
 * Opens a detail page when a row of the filter page's investment list is tapped. The row is mapped
 * to investList, and applyType then chooses the page. Types 12 and 17 open their own detail
 * activities. Every other type depends on its status, and type 26 opens IncomeDetail_WYXActivity.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.userinfo.activity.IncomeDetailActivity;
import com.quareNix.MFExchange.userinfo.activity.IncomeDetail_WYXActivity;
import com.quareNix.MFExchange.userinfo.bean.news.InvestBean;
import com.example.lzflibrarys.util.ToastUtil;

class MyInvestItemClickListener implements AdapterView.OnItemClickListener {
    final MyInvestFilterActivity activity;

    MyInvestItemClickListener(MyInvestFilterActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 2 are not records and are ignored; position 3 maps to investList index 0.
        if (position >= 3) {
            InvestBean bean = activity.investList.get(position - 3);
            switch (bean.getApplyType()) {
                case 12:
                    // Type 12 keeps the Intent in activity.intent and passes the whole bean plus
                    // its invest id and apply type.
                    activity.intent = new Intent(activity.self, IncomeDetailActivity.class);
                    activity.intent.putExtra("data", bean);
                    activity.intent.putExtra("id", bean.getInvestId());
                    activity.intent.putExtra("applyId", bean.getApplyType());
                    activity.startActivity(activity.intent);
                    break;
                case 17:
                    activity.startActivity(InvestDetail_YYYActivity.createIntent(activity.self, bean.getInvestId() + ""));
                    break;
                default:
                    // Status 7 or 8 opens a detail page for any type, status 4 or 5 opens one only
                    // for type 26, and every other status shows the toast.
                    if (bean.getStatus() == 4 || bean.getStatus() == 5
                            || bean.getStatus() == 8 || bean.getStatus() == 7) {
                        if (bean.getStatus() == 7 || bean.getStatus() == 8) {
                            if (bean.getApplyType() == 26) {
                                IncomeDetail_WYXActivity.start(activity.self, bean, activity.tabIndex);
                            } else {
                                IncomeDetailActivity.start(activity.self, bean);
                            }
                        } else {
                            if (bean.getApplyType() == 26) {
                                IncomeDetail_WYXActivity.start(activity.self, bean, activity.tabIndex);
                            } else {
                                ToastUtil.ToastShort("抱歉，该状态投资记录无法查看。");
                            }
                        }
                    } else {
                        ToastUtil.ToastShort("抱歉，该状态投资记录无法查看。");
                    }
                    break;
            }
        }
    }

}
