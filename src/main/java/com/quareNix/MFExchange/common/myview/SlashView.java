/*
 * Draws one light-gray 2 px line diagonally from the bottom-left corner to the top-right corner;
 * layout and measuring defer to View.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 用于绘制预投资计划中view
 *
 */
public class SlashView extends View {

    public SlashView(Context context) {
        super(context);
        initPaint();
    }

    public SlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private Paint slashPaint;
    private void initPaint() {
        slashPaint = new Paint();
        // The style stays at the Paint default and anti-aliasing is not enabled; drawLine strokes
        // at the set width regardless of style.
        slashPaint.setColor(0xFFD9D9D9);
        slashPaint.setStrokeWidth(2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Endpoints follow the current width and height, so the slope changes with the view's
        // aspect ratio.
        canvas.drawLine(0, getHeight(), getWidth(), 0, slashPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
