/*
 * Draws a bar chart with one yellow bar per x label, its label under the baseline and its value
 * label above the bar, then an axis line and three trailing dots. setData must run before drawing
 * because it creates the paint; onDraw draws nothing while the paint is missing or there are no
 * labels.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * 自定义矩形统计图表
 */
public class YyyRectView extends View {
    private ArrayList<String> xLabels = new ArrayList<String>();
    private ArrayList<String> valueLabels = new ArrayList<String>();
    private ArrayList<Float> values = new ArrayList<Float>();
    private Paint barPaint ;
    private int barCount;
    private float startX,baseY;
    /**
     * Pixels per unit of value: with the default 400, a value of 0.5 gives a 200 px bar.
     */
    private float heightScale = 400;
    private float barWidth = 45;
    private float barGap =45;
    private float padding = 20;
    private float labelOffset = 30;
    private float valueOffset = 10;

    public YyyRectView(Context context) {
        super(context);
    }

    public YyyRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 必须在绘画前初始化调用
     * @param startX X轴开始坐标
     * @param baseY Y轴起始坐标
     * @param xLabels X轴标签
     * @param valueLabels 数值标签
     * @param values 数值列表
     */
    public void setData(float startX,float baseY,ArrayList<String> xLabels,ArrayList<String> valueLabels,ArrayList<Float> values){
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(Color.parseColor("#FFCC00"));
        // The bar count comes from xLabels, so valueLabels and values must hold at least as many
        // entries.
        barCount = xLabels.size();
        this.baseY = baseY;
        this.startX = startX;
        this.xLabels = xLabels;
        this.valueLabels = valueLabels;
        this.values = values;
    }

    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    public void setHight(float heightScale){
        this.heightScale = heightScale;
    }
	
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barPaint == null || barCount == 0) {
            return;
        }

        //---- 图表绘画
        for (int i=0; i < barCount; i++)
        {
            float barHeight = (float)(this.values.get(i)*this.heightScale);//计算每一条格子的高度

            //画矩形
            barPaint.setTextSize(20);
            // Bars advance by barWidth plus barGap: with startX 0 and the defaults, bar 2 spans x
            // 200 to 245.
            float left_x = this.startX+this.padding+(i)*(this.barWidth+this.barGap)  ;
            float top_y = this.baseY - barHeight;

            float right_x = this.startX+ this.padding+i*(this.barWidth+this.barGap)+ this.barWidth  ;
            float bottom_y =   this.baseY;
            canvas.drawRect(left_x,top_y,right_x,bottom_y,barPaint);

            // Text is drawn in black, then the bar colour is restored for the next bar, so the
            // axis line after the loop is also yellow.
            barPaint.setColor(Color.BLACK);
            canvas.drawText(this.xLabels.get(i),this.startX+ this.padding-10+i*(this.barWidth+this.barGap)  ,this.baseY+ labelOffset,barPaint);//显示X的坐标文字
            canvas.drawText(this.valueLabels.get(i),this.startX+this.padding+i*(this.barWidth+this.barGap) +2, this.baseY - barHeight - this.valueOffset,barPaint);//显示数值文字

            barPaint.setColor(Color.parseColor("#FFCC00"));
        }
        //画X轴的线

        canvas.drawLine(this.startX,this.baseY,110+(this.startX+this.padding+(barCount-1)*(this.barWidth+this.barGap)) ,this.baseY,barPaint);//X轴的线
        // The three dots sit 20, 30 and 40 px right of the last bar, at a y of half that bar's
        // height plus 10, measured from the top of the view.
        float bary = this.values.get(barCount-1)*this.heightScale;
        canvas.drawCircle(this.startX+this.padding+(barCount-1)*(this.barWidth+this.barGap)+this.barWidth+20,bary/2+10,3,barPaint);
        canvas.drawCircle(this.startX+this.padding+(barCount-1)*(this.barWidth+this.barGap)+this.barWidth+30,bary/2+10,3,barPaint);
        canvas.drawCircle(this.startX+this.padding+(barCount-1)*(this.barWidth+this.barGap)+this.barWidth+40,bary/2+10,3,barPaint);

    }

}
