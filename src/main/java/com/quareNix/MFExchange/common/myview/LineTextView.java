/*
 * A TextView that draws a horizontal line through its middle. The line's length is the measured
 * width of the string from setStr, not of the displayed text.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带删除线的文字（原利率）：横线划过 setStr 给的文字的宽度。
 */
public class LineTextView extends TextView {

    private String str = "";

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStr(String str) {
        this.str = str;
        // The redraw is requested here because the line length depends on str.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float y = getHeight() / 2f;
        // The line starts at the left padding and uses the text paint's colour and width. With the
        // initial "" the line has zero length.
        canvas.drawLine(left, y, left + getPaint().measureText(str), y, getPaint());
    }
}
