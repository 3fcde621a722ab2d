/*
 * A ListView for use inside another scrolling container. It measures all its rows so the outer
 * view can scroll it as one block.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在列表项里的列表：高度撑开显示全部行，不自己滚动。
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets ListView measure every row and settle on their total
        // height. The shift by 2 keeps the value inside the size bits of a MeasureSpec, which also
        // carry the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
