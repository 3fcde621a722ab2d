/*
 * Scrolls the VIP level strip once, on the first layout pass, so that a user above level 3 sees
 * their own level.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.view.ViewTreeObserver;

import com.example.lzflibrarys.util.LogUtil;

/**
 * VIP 等级滚动区域布局监听器。
 * <p>
 * 首次布局且用户等级大于 3 级时，根据当前用户等级计算水平滚动偏移量，
 * 通过 scrollTo 自动滚动到对应等级位置。
 *
 * @see MyVipActivity
 */
class VipScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MyVipActivity activity;

    VipScrollLayoutListener(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // firstLoad makes this run only once; later layout passes skip it because the listener is
        // not removed.
        if (activity.firstLoad && activity.vipLevel > 3) {
            // The offset is the gap between the right edges of the first two children times (level
            // - 2). For example, a 120 px gap at level 5 gives 360.
            activity.scrollX = (activity.scrollContent.getChildAt(1).getRight()
                    - activity.scrollContent.getChildAt(0).getRight()) * (activity.vipLevel - 2);
            // The vertical value is the child's own scroll offset, taken from the child at index
            // level - 1.
            activity.scrollY = activity.scrollContent.getChildAt(activity.vipLevel - 1).getScrollY();
            LogUtil.log_Error("x----" + activity.scrollX + "  y--- " + activity.scrollY + " user_grade- "
                    + activity.vipLevel + " total-- " + activity.scrollContent.getChildCount());
            activity.scrollView.scrollTo(activity.scrollX, activity.scrollY);
            activity.firstLoad = false;
        }
    }
}
