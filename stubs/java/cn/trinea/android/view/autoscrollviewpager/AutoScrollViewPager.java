/*
 * Stand-in for Trinea's AutoScrollViewPager (cn.trinea.android.view.autoscrollviewpager), which no
 * registry serves: a small working replacement with only the members the app calls.
 */
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * A ViewPager that, once started, moves to the next page every interval and from the last page
 * back to the first. It pauses while it is off the window.
 */
public class AutoScrollViewPager extends ViewPager {

    /** 默认的翻页间隔，毫秒 */
    private static final long DEFAULT_INTERVAL = 1500;

    private long interval = DEFAULT_INTERVAL;
    private boolean autoScroll;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    /** 翻页间隔，毫秒 */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** Starts turning pages, the first turn one interval from now. */
    public void a() {
        autoScroll = true;
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            removeCallbacks(scrollTask);
            postDelayed(scrollTask, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
