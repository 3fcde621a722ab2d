/*
 * Dialog button handler on the investment detail page. Whichever button it is attached to calls
 * revokeInvest with the bean's loan id and result id, each turned into a string by concatenation.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.content.DialogInterface;

import com.quareNix.MFExchange.userinfo.bean.news.InvestYyyBean;

/**
 * 对话框按钮监听器。
 */
class InvestDetailActionListener implements DialogInterface.OnClickListener {

    InvestDetailActionListener(InvestDetail_YYYActivity a, InvestYyyBean.DataBeanX.DataBean b) {
        activity = a;
        bean = b;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.revokeInvest("" + bean.getLoanId(), "" + bean.getResultId());
    }

    final InvestDetail_YYYActivity activity;
    final InvestYyyBean.DataBeanX.DataBean bean;
}
