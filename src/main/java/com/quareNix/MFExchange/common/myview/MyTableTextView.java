/*
 * Draws a gray frame around the TextView after the normal text drawing, using the paint's default
 * hairline stroke. The four lines run along x 0 and width-1 and along y 0 and height-1, so for a
 * 100x40 view they trace the rectangle from (0,0) to (99,39) inside the bounds. The only
 * constructor takes attributes, so the view is meant to be built from XML.
 */
package com.quareNix.MFExchange.common.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MyTableTextView extends TextView {
    Paint paint = new Paint();

    public MyTableTextView(Context context, AttributeSet attrs) {

        super(context, attrs);

        //设置颜色(paint是一个Paint实例)

        int color = Color.parseColor("#cccccc");

        paint.setColor(color);

    }

    @Override

    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        //画上下左右边框

        canvas.drawLine(0, 0, this.getWidth() - 1, 0, paint);

        canvas.drawLine(0, 0, 0, this.getHeight() - 1, paint);

        canvas.drawLine(this.getWidth() - 1, 0, this.getWidth() - 1, this.getHeight() - 1, paint);

        canvas.drawLine(0, this.getHeight() - 1, this.getWidth() - 1, this.getHeight() - 1, paint);

    }
}
