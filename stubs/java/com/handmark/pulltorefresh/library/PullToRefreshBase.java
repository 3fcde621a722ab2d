/*
 * Stand-in for the PullToRefresh library (com.handmark.pulltorefresh.library), which no registry
 * serves: a small working replacement with only the members the app calls.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the refreshable view and calls the refresh listener. There is no pull gesture: a refresh
 * from the start begins with {@link #setRefreshing()}, one from the end with
 * {@link #setRefreshingFromEnd()} (which the list calls itself when the user scrolls to its end).
 * It stays refreshing, and its loading row stays shown, until {@link #onRefreshComplete()}.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which ends of the list may start a refresh. */
    public enum Mode {
        /** Only the start (pull down). */
        PULL_FROM_START,
        /** The same as PULL_FROM_START. */
        PULL_DOWN_TO_REFRESH,
        /** Both the start (pull down) and the end (pull up). */
        BOTH
    }

    /** Called for a refresh from either end. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Called for a refresh from the start (pull down) or from the end (pull up). */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    final LoadingLayout headerLayout;
    final LoadingLayout footerLayout;
    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerLayout = new LoadingLayout(context);
        footerLayout = new LoadingLayout(context);
        // The wrapped view is made from the same XML attributes; it keeps the padding.
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setVisibility(View.VISIBLE);
        setPadding(0, 0, 0, 0);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes the wrapped view; headerLayout and footerLayout are already made. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Starts a refresh from the start: shows the start loading row and calls onPullDownToRefresh
     * (or onRefresh) of the listener set at that moment. Ignored while already refreshing.
     */
    public final void setRefreshing() {
        startRefresh(true);
    }

    /**
     * Starts a refresh from the end, as pulling up at the list's end does: only in Mode.BOTH, it
     * shows the end loading row and calls onPullUpToRefresh (or onRefresh). Ignored while already
     * refreshing.
     */
    public final void setRefreshingFromEnd() {
        if (mode == Mode.BOTH) {
            startRefresh(false);
        }
    }

    private void startRefresh(boolean fromStart) {
        if (refreshing) {
            return;
        }
        // Set before the listener runs, so it may end the refresh itself.
        refreshing = true;
        (fromStart ? headerLayout : footerLayout).setRefreshing(true);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /** Ends the refresh and hides the loading rows. */
    public final void onRefreshComplete() {
        refreshing = false;
        headerLayout.setRefreshing(false);
        footerLayout.setRefreshing(false);
    }

    /** The loading rows of the chosen ends, styled together. */
    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final List<LoadingLayout> layouts = new ArrayList<>();
        if (includeStart) {
            layouts.add(headerLayout);
        }
        if (includeEnd) {
            layouts.add(footerLayout);
        }
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                for (LoadingLayout layout : layouts) layout.setPullLabel(pullLabel);
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                for (LoadingLayout layout : layouts) layout.setRefreshingLabel(refreshingLabel);
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                for (LoadingLayout layout : layouts) layout.setReleaseLabel(releaseLabel);
            }

            @Override
            public void setLoadingDrawable(Drawable drawable) {
                for (LoadingLayout layout : layouts) layout.setLoadingDrawable(drawable);
            }

            @Override
            public void setLoadingColor(int color) {
                for (LoadingLayout layout : layouts) layout.setLoadingColor(color);
            }

            @Override
            public void setProgressColor(int color) {
                for (LoadingLayout layout : layouts) layout.setProgressColor(color);
            }

            @Override
            public void setStubLinearGone() {
                for (LoadingLayout layout : layouts) layout.setStubLinearGone();
            }
        };
    }
}
