/*
 * Draws a horizontal line with one ringed dot per label at fixed steps, each label beside its dot.
 * setLineData supplies the line ends, its y and the labels; until it runs the count is 0 and only
 * the line is drawn.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:   有圆圈的线
 */
public class YyyLineCircleView extends View {

    private Paint linePaint;
    private List<String> labels = new ArrayList<String>();
    private int lineStart; //线的起点坐标
    private int lineEnd;   //线的终点坐标
    private int lineY;     //线的Y的值
    private int itemCount; //有点的个数

    private int marginLeft = 55; //第一个点距离左边的边距
    private int spacing = 90;    //点点之间的距离

    public YyyLineCircleView(Context context) {
        super(context);
        initPaint();
    }

    public YyyLineCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.parseColor("#70c7cb"));

    }

    public void setLineData(int start,int y,int end,List<String> labels){
        this.lineStart = start;
        this.lineY = y;
        this.lineEnd = end;
        // The count follows the labels list as it is at this call.
        this.itemCount = labels.size();
        this.labels = labels;
    }




    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dot positions come from marginLeft and spacing, not from lineStart and lineEnd, so dots
        // and line only line up if the caller picks matching values.
        canvas.drawLine(this.lineStart, this.lineY, this.lineEnd + 30,this.lineY, linePaint);
        // A fresh local fill paint is used for the circles. The field paint keeps its stroke
        // settings for the line on the next onDraw.
        Paint linePaint = new Paint();
        for(int i=0; i<itemCount; i++){
            linePaint.setColor(Color.parseColor("#dbf8f4"));
            // Dot i is centred at spacing*i + marginLeft; with the defaults the third dot (i = 2)
            // is at x 235.
            canvas.drawCircle((spacing) * i + marginLeft, lineY, 24, linePaint);

            // Each dot is three stacked circles of radius 24, 17 and 14. The first dot swaps the
            // middle and inner colours, giving a teal ring around a white centre, while the others
            // show a white ring around a teal centre.
            if(i == 0){
                linePaint.setColor(Color.parseColor("#70c7cb"));
            }else {
                linePaint.setColor(Color.WHITE);
            }
            canvas.drawCircle((spacing) * i + marginLeft, lineY, 17, linePaint);


            if(i == 0){
                linePaint.setColor(Color.WHITE);
            }else {
                linePaint.setColor(Color.parseColor("#70c7cb"));
            }
            canvas.drawCircle((spacing) * i + marginLeft, lineY, 14, linePaint);
            Paint linePaintTest = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaintTest.setStrokeWidth(3);
            linePaintTest.setTextSize(24);
            String str = labels.get(i);
            if(i == itemCount-1){
            }
            // Even labels go 60 px below the line and odd ones 50 px above, so neighbouring labels
            // do not crowd each other.
            if (i % 2 == 0) {
                canvas.drawText(str, (spacing) * i + marginLeft - 28, lineY + 60, linePaintTest);
            } else {
                canvas.drawText(str, (spacing) * i + marginLeft - 30, lineY - 50, linePaintTest);
            }
        }
    }
}
