/*
 * Draws divider lines over a RelativeLayout: a bottom line on every draw, plus a top line when
 * attribute index 0 of the ListCheck styleable appears in the XML. Both lines use one 2px
 * light-gray paint, created after the attributes are parsed.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quareNix.MFExchange.R;

public class MyRelativeLayout extends RelativeLayout {

	private Paint paint;
	private boolean topBorder = false;
	private boolean bottomBorder = false;
	
	
	public MyRelativeLayout(Context context) {
		super(context);
		initPaint();
	}

	public MyRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray n = context.obtainStyledAttributes(attrs,R.styleable.ListCheck);
		for(int i=0;i<n.getIndexCount();i++){
				
				// Only the attribute's presence is tested, not its value, so declaring index 0 at
				// all, even as false, turns on the top line.
				if(n.getIndex(i)==0){
					topBorder = true;
				}
				if(n.getIndex(i)==1){
					bottomBorder = true;
				}
		}
		
		/**
		 * 用完以后recycle一下，啊是为啥？
		 */
		n.recycle();
		initPaint();
	}
	
	
	 private void initPaint(){
	        paint = new Paint();
	        paint.setColor(0xffd9d9d9);
	        paint.setStrokeWidth(2);
	        // A layout with no background skips onDraw, where the lines are drawn.
	        setWillNotDraw(false);
	    }
	    
	    /**
         * 在onDraw 方法中使用Canvas类的drawLine() 绘制分割线
         */
	    @Override
	    protected void onDraw(Canvas canvas) {
	        // 进行画线操作
	    	super.onDraw(canvas);
	    	if(topBorder){
	    		canvas.drawLine(0, 0 , getWidth(), 0, paint);
	    		// The bottom line is drawn in both branches, so topBorder only adds the top one.
	    		canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);
	    	}else{
	    		canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);
	    	}
	    }
	    
	    
	    
}
