/*
 * Draws a dashed divider through the middle of the view. By default it ends in two filled circles
 * centred on opposite edges, so only half of each shows and the ends look notched. The constructor
 * reads two booleans from the MyRewardView styleable. onDraw recomputes every coordinate from the
 * current size on each pass, so the coordinate fields hold only the last draw's values.
 */
package com.quareNix.MFExchange.common.myview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.quareNix.MFExchange.R;

/**
 * 
 * 类描述：自定义分割线，可控制是否显示两边半圆
 */
public class MyRewardView extends View {

	/**
	 * startX: 起点X轴值;startY: 起点Y轴值;
	 * endX: 终点X轴值;endY:终点Y轴值;
	 * circle1X:第一个圆中心X轴值;circle1Y：第一个圆中心Y轴值;
	 * circle2X:第二个圆中心X轴值;circle2Y：第二个圆中心Y轴值;
	 * radius: 圆半径;
	 */
	private float startX,startY,endX,endY,circle1X,circle1Y,circle2X,circle2Y,radius;
	private Paint fillPaint,strokePaint;
	private Path path = null;
	private PathEffect dashEffect = null;
	private boolean horizontal = true;
	private boolean hideCircles = false;
	
	public MyRewardView(Context context) {
		super(context);
		initPaints();
	}

	public MyRewardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray n = context.obtainStyledAttributes(attrs,R.styleable.MyRewardView);
		for(int i=0;i<n.getIndexCount();i++){
				
				// Index 0 sets horizontal: true, the default, takes the top-to-bottom layout
				// below, and false takes the left-to-right one.
				if(n.getIndex(i)==0){
					horizontal = n.getBoolean(i, true);
				}
				if(n.getIndex(i)==1){
					hideCircles = n.getBoolean(i, true);
				}
		}
		
		/**
		 * 用完以后recycle一下，啊是为啥？
		 */
		n.recycle();
		initPaints();
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initPaints(){
		path = new Path();
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setStrokeWidth(4);
		fillPaint.setColor(0xfff2f3f8);
		
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2);
		strokePaint.setColor(0xffcccccc);
		strokePaint.setAntiAlias(true);
		
		setLayerType(View.LAYER_TYPE_SOFTWARE,strokePaint);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// With horizontal true the line runs top to bottom. For a 20x300 view the radius is 10,
		// the circles sit at (10,0) and (10,300), and the dash runs from y 10 to y 290, or from 0
		// to 300 when the circles are hidden.
		if(horizontal){
			//竖直方向的分割线
			radius = getWidth()/2.0f;
			circle1X = getWidth()/2.0f;
			circle1Y = 0.0f;
			
			circle2X = getWidth()/2.0f;
			circle2Y = getHeight();
			
			startX = getWidth()/2.0f;
			startY = getWidth()/2.0f;
			
			endX = getWidth()/2.0f;
			endY = getHeight() - getWidth()/2.0f;
			if(hideCircles){
				startY = 0.0f;
				endY = getHeight();
			}
			
		}else{
			//水平方向的分割线
			radius = getHeight()/2.0f;
			circle1X = 0;
			circle1Y = getHeight()/2.0f;
			
			circle2X = getWidth();
			circle2Y = getHeight()/2.0f;
			
			startX = getHeight()/2.0f;
			startY = getHeight()/2.0f;
			
			endX = getWidth() - getHeight()/2.0f;
			endY = getHeight()/2.0f;
			
			if(hideCircles){
				startX = 0;
				endX = getWidth();
			}
		}
		
		if(!hideCircles){
			canvas.drawCircle(circle1X, circle1Y, radius, fillPaint);
			canvas.drawCircle(circle2X, circle2Y, radius, fillPaint);
		}
		
		path.reset();
		path.moveTo(startX, startY);
		path.lineTo(endX, endY);
		// Dashes and gaps are 5px each, and the pattern is shifted by a phase of 1.
		dashEffect = new DashPathEffect(new float[]{5,5,5,5},1);
		strokePaint.setPathEffect(dashEffect);
		canvas.drawPath(path, strokePaint);
	}

}
