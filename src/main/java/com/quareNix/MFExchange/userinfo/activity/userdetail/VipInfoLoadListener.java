/*
 * Loads VIP data into MyVipActivity. It stores the level, the growth and config lists, and the
 * user's annualised investment; this investment is kept in initialAlpha and the current level's
 * threshold in initialScaleY. It then fills the status texts and computes growthProgress toward
 * the next threshold, which is stored in initialScaleX. Finally it applies the level's config and
 * schedules message 10 on the page's handler after 1200 ms. Errors are only logged.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.VipInfoResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

/**
 * VIP 信息加载回调，负责处理获取用户 VIP 等级信息的成功/失败结果。
 * <p>
 * 成功后解析 VIP 等级、成长列表和配置列表，更新用户年化投资额及距下一级的差额提示文本，
 * 并计算当前成长进度百分比，最后通过 Handler 延迟发送刷新消息。
 *
 * @see MyVipActivity
 */
class VipInfoLoadListener implements BaseNetOverListener<VipInfoResp> {

    final MyVipActivity activity;

    VipInfoLoadListener(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(VipInfoResp response, String data) {
        applyVipInfo(response, data);
    }

    @Override
    public void onError(String error) {
        LogUtil.log_Error("我的vip信息失败----" + error);
    }

    public void applyVipInfo(VipInfoResp response, String data) {
        LogUtil.log_Error("我的vip信息----" + data);
        // The lists must be stored before findGrowthBean is called, since the lookups below run on
        // the page.
        activity.vipLevel = response.data.vipLevel;
        activity.growthList = response.data.vipGrowthList;
        activity.configList = response.data.vipConfigList;
        activity.initialAlpha = (float) response.data.allAnnual;
        activity.initialScaleY = activity.findGrowthBean(response.data.vipLevel).totalAnnualisedInvest;
        activity.userText.setText("我的年化投资额为：" + FormatUtils.formatSignedCurrency(activity.initialAlpha));
        // Levels below 8 have a next level, so level + 1 is looked up. Level 8 is treated as the
        // top and does no lookup.
        if (activity.vipLevel < 8) {
            // The shortfall shown is the next threshold minus the user's total.
            activity.initialScaleX = activity.findGrowthBean(response.data.vipLevel + 1).totalAnnualisedInvest;
            activity.containerText.setText("还差年化投资额"
                    + FormatUtils.formatSignedCurrency(activity.initialScaleX - activity.initialAlpha)
                    + "升到" + activity.findGrowthBean(activity.vipLevel + 1).name
                    + "，新特权在等你哦~~");
            // Example: allAnnual 15000, current threshold 10000 and next threshold 50000 give
            // (15000 - 10000) / (50000 - 10000) * 100 = 12.5 -> 12. The int cast drops any fraction.
            activity.growthProgress = (int) ((activity.initialAlpha - activity.initialScaleY)
                    / (activity.initialScaleX - activity.initialScaleY) * 100.0F);
        } else {
            // At the top level, progress is 0 and initialScaleX keeps whatever value it held
            // before.
            activity.growthProgress = 0;
            activity.containerText.setText("恭喜您已经达到最高等级~~");
        }
        activity.applyVipConfig(activity.vipLevel);
        // The 1200 ms delay lets layout and the config step finish before the page's handler acts
        // on message 10.
        activity.handler.sendEmptyMessageDelayed(10, 1200L);
        // The logged ratio divides by the next threshold alone, so it differs from growthProgress.
        LogUtil.log_Error("userInvest--" + activity.initialAlpha
                + " currentInvest-- " + activity.initialScaleY
                + " (userInvest-currentInvest)/nextInvest "
                + (activity.initialAlpha - activity.initialScaleY) / activity.initialScaleX);
    }
}
