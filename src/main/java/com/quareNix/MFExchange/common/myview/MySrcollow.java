/*
 * A Scroller subclass that only passes the context to Scroller's constructor and adds no behavior.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.widget.Scroller;

public class MySrcollow extends Scroller {
	public MySrcollow(Context context) {
		super(context);
	}
}
