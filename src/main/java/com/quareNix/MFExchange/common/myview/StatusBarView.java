/*
 * A View with no drawing or measuring of its own; its size and look come wholly from the layout
 * that declares it.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 说明：用于让app所有activity的布局下压到状态栏下方（统一方法）
 */
public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
