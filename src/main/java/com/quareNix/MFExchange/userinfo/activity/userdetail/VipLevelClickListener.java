/*
 * Reacts to taps on VIP level icons. Each icon carries its level as the tag and its ImageView
 * under the R.id.home_top key. A tap enlarges the chosen icon to 1.5x and returns the previously
 * chosen one to 1.0x. It then updates the privilege title and the text about the remaining
 * annualised investment, resets the frames and applies the config for the tapped level.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.view.View;
import android.widget.ImageView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * VIP 等级图标点击监听器。
 * <p>
 * 当用户点击某个 VIP 等级图标时，根据点击的 VIP 等级更新特权标题文字、图标缩放动画，
 * 并显示还差多少年化投资额即可升级的提示文本。
 * 点击的等级低于用户当前等级、等于 1，或用户已是 8 级且点击的是当前等级时，不做任何处理。
 *
 * @see MyVipActivity
 */
class VipLevelClickListener implements View.OnClickListener {

    final MyVipActivity activity;

    VipLevelClickListener(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // A missing or non-Integer tag throws here, and the catch below shows a "获取失败" toast.
            int vipLevel = (Integer) v.getTag();
            // Ignores levels below the user's own, level 1, and the user's own level when it is
            // the top level 8. This also means findGrowthBean(9) is never requested.
            if (vipLevel < activity.vipLevel || (vipLevel == 1)
                    || (activity.vipLevel == 8 && vipLevel == activity.vipLevel)) {
                return;
            }
            ImageView icon = (ImageView) v.getTag(R.id.home_top);
            // The first tap only records the icon. Later taps shrink the previously chosen icon
            // back to 1.0x over 700 ms before the new one grows.
            if (activity.currentIcon == null) {
                activity.currentIcon = icon;
            } else {
                activity.animateScale(activity.currentIcon, 1.0F, 700);
            }
            if (vipLevel == activity.vipLevel) {
                activity.vipText.setText("我的特权");
            } else {
                // The title uses level minus one; for example, tag 5 shows "V4的特权".
                activity.vipText.setText("V" + (vipLevel - 1) + "的特权");
            }
            activity.animateScale(icon, 1.5F, 700);
            activity.currentIcon = icon;
            if (vipLevel == activity.vipLevel) {
                // For the user's own level, the target is the next level's threshold.
                float targetInvest = activity.findGrowthBean(vipLevel + 1).totalAnnualisedInvest;
                activity.containerText.setText("还差年化投资额"
                        + FormatUtils.formatSignedCurrency(targetInvest - activity.initialAlpha)
                        + "升到" + activity.findGrowthBean(vipLevel + 1).name
                        + "，新特权在等你哦~~");
            } else {
                // For a higher level, the target is that level's own threshold. For example, a
                // threshold of 50000 and a total of 15000 give a shortfall of 35000.
                float targetInvest = activity.findGrowthBean(vipLevel).totalAnnualisedInvest;
                activity.containerText.setText("还差年化投资额"
                        + FormatUtils.formatSignedCurrency(targetInvest - activity.initialAlpha)
                        + "升到" + activity.findGrowthBean(vipLevel).name
                        + "，新特权在等你哦~~");
            }
            activity.resetFrames();
            // The tag is read again here; it is the same value as vipLevel.
            activity.applyVipConfig(((Integer) v.getTag()).intValue());
        } catch (Exception e) {
            LogUtil.log_Error("获取失败---" + e.toString());
            ToastUtil.ToastShort("获取失败。");
        }
    }
}
