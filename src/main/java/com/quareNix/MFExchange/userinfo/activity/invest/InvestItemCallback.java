/*
 * Row callback for the invest adapter: it looks up the tapped record in the activity's records
 * list. If the record's asset redemption status is 1, it asks the activity to confirm revoking it;
 * any other status shows the redeem-refused toast.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.userinfo.adapter.InvestYyyAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.InvestYyyBean;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class InvestItemCallback implements InvestYyyAdapter.OnItemClickCallback
{
    final InvestDetail_YYYActivity activity;

    InvestItemCallback(InvestDetail_YYYActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public void onItemClick(int position)
    {
        LogUtil.log_Error("投资列表：" + position);
        // Skips the lookup when records is null or the position is negative.
        if (activity.records != null && position >= 0 && activity.records.size() >= position)
        {
            InvestYyyBean.DataBeanX.DataBean item = (InvestYyyBean.DataBeanX.DataBean) activity
                    .records.get(position);
            if (item.getAssetRedemptionStatus() == 1)
            {
                activity.confirmRevoke(item);
            }
            else
            {
                ToastUtil.ToastShort(activity.getResources().getString(R.string
                        .yyy_detail_redeem_refuse));
            }
        }
    }
}
