/*
 * Stand-in for the PullToRefresh library (com.handmark.pulltorefresh.library), which no registry
 * serves: a small working replacement with only the members the app calls.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView under pull-to-refresh. The list holds the start loading row as its first header and
 * the end loading row as its last footer, so adapter rows start at position 1. Scrolling by touch
 * or fling to the list's end starts a refresh from the end (Mode.BOTH only), once a drag.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new InternalListView(context, attrs);
        listView.setId(android.R.id.list);
        listView.addHeaderView(headerLayout, null, false);
        listView.addFooterView(footerLayout, null, false);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /**
     * Watches its own scrolling for the end of the list, and hands every scroll event on to the
     * listener the app sets.
     */
    private class InternalListView extends ListView implements AbsListView.OnScrollListener {
        private AbsListView.OnScrollListener onScrollListener;
        private int scrollState = SCROLL_STATE_IDLE;
        /** Whether this drag (or fling) has pulled up already: one pull-up each, until the list comes to rest. */
        private boolean pulled;

        InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            super.setOnScrollListener(this);
        }

        @Override
        public void setOnScrollListener(AbsListView.OnScrollListener listener) {
            onScrollListener = listener;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            this.scrollState = scrollState;
            pulled &= scrollState != SCROLL_STATE_IDLE;
            if (onScrollListener != null) {
                onScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (onScrollListener != null) {
                onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            // Only a scroll the user makes counts, not the layout after new rows arrive.
            if (scrollState != SCROLL_STATE_IDLE && !pulled && firstVisibleItem + visibleItemCount >= totalItemCount) {
                pulled = true;
                setRefreshingFromEnd();
            }
        }
    }
}
