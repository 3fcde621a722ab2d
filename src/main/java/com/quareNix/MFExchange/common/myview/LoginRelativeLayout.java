/*
 * A RelativeLayout subclass with no extra behaviour. Its only constructor takes an AttributeSet,
 * so it is created by inflating layout XML.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 登录页的图形验证码一栏，需要时显示。
 */
public class LoginRelativeLayout extends RelativeLayout {

    public LoginRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
