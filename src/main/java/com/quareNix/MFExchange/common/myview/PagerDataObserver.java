/*
 * Forwards adapter change notifications to a DirectionalViewPager so it can rebuild its pages.
 */
package com.quareNix.MFExchange.common.myview;

import android.database.DataSetObserver;

class PagerDataObserver extends DataSetObserver
{

    final DirectionalViewPager pager;

    PagerDataObserver(DirectionalViewPager pager)
    {
        super();
        this.pager = pager;
    }

    @Override
    public void onChanged()
    {
        super.onChanged();
        this.pager.dataSetChanged();
    }
}
