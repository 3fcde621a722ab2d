/*
 * Draws a single light-gray circle outline, 4 px wide, with no fill.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 说明：预投资计划说明界面外圆环
 */
public class PreInvestCircleView extends View {

    public PreInvestCircleView(Context context) {
        super(context);
        initPaint();
    }

    public PreInvestCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private Paint circlePaint;
    private void initPaint() {
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4.0f);
        circlePaint.setColor(0xFFcccccc);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both center coordinates and the radius come from the width, so the circle fills a square
        // of the view's width. A view shorter than it is wide clips the bottom, and the outer half
        // of the stroke falls outside the bounds.
        canvas.drawCircle(getWidth()/2f, getWidth()/2f, getWidth()/2f, circlePaint);
    }
}
