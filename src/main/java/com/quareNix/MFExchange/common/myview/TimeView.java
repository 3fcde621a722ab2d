/*
 * Draws three bordered boxes side by side holding hours, minutes and seconds, each number above
 * its unit character. Sizes and colours come from styled attributes, and the paints and text
 * measurements are built once at construction. setTime stores the total and hands one
 * TimeViewTicker, built with this view, to a shared thread pool. The package-private fields hours,
 * minutes, seconds, skipUpdate and taskRunning hold the state that decides what is drawn and
 * whether a new task is started.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.quareNix.MFExchange.R;
import com.example.lzflibrarys.util.ThreadUtil;

public class TimeView extends View {

    private float valueTextSize;
    private int valueColor;

    private float unitTextSize;
    private int unitColor;

    Paint valuePaint;
    private Paint unitPaint;
    private Paint borderPaint;
    String[] labels;

    float hoursTextWidth;
    float minutesTextWidth;
    float secondsTextWidth;

    private float hourUnitWidth;
    private float minuteUnitWidth;
    private float secondUnitWidth;
    private float textHeight;

    long hours = 0;
    long minutes = 0;
    long seconds = 0;
    long remainderTime = 0;
    long totalTime = -1;

    boolean skipUpdate = false;
    boolean taskRunning =false;
    private Runnable updateTask;

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.TimeViewStyle,0,0);
        // Indices are positions in the TimeViewStyle styleable: 0 is value size, 1 unit size, 2
        // value colour and 3 unit colour. Any attribute not set in XML leaves its field at the
        // Java default of 0.
        for(int i=0;i < typedArray.getIndexCount();i++){
            if(typedArray.getIndex(i) == 0){
                valueTextSize = typedArray.getDimension(i, 10);
            }
            if(typedArray.getIndex(i) == 2){
                valueColor = typedArray.getInt(i, 0xffffffff);
            }
            if(typedArray.getIndex(i) == 1){
                unitTextSize = typedArray.getDimension(i, 10);
            }
            if(typedArray.getIndex(i) == 3){
                unitColor = typedArray.getInt(i, 0xffffffff);
            }
        }
        typedArray.recycle();

        initPaints();
    }

    /**
     * Without attributes the text sizes and colours stay 0.
     */
    public TimeView(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        valuePaint = new Paint();
        valuePaint.setStrokeWidth(0);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(valueColor);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);

        unitPaint = new Paint();
        unitPaint.setColor(unitColor);
        unitPaint.setStrokeWidth(0);
        unitPaint.setTextSize(unitTextSize);
        unitPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Border of each box
        borderPaint = new Paint();
        borderPaint.setColor(0xff999999);
        borderPaint.setStyle(Paint.Style.STROKE);

        hourUnitWidth = unitPaint.measureText("时");
        minuteUnitWidth = unitPaint.measureText("分");
        secondUnitWidth = unitPaint.measureText("秒");

        // Widths are measured from the current values, which are all 0 at construction, and onDraw
        // uses them to centre the numbers.
        hoursTextWidth = valuePaint.measureText("" + hours);
        minutesTextWidth = valuePaint.measureText("" + minutes);
        secondsTextWidth =  valuePaint.measureText("" + seconds);

        Rect bounds = new Rect();
        // Height of one glyph in the unit paint; onDraw uses the gap between unitTextSize and this
        // height to lift the number baseline.
        unitPaint.getTextBounds("豆", 0, 1, bounds);
        textHeight = bounds.height();

    }

    /**
     * 	总时间 total time
     * @param timeAll
     */
    public void setTime(long timeAll){
        totalTime = timeAll;
        scheduleUpdate();
    }

    /**
     * 	总时间 total time
     * @return timeAll
     */
    public long getTimeAll(){
        return this.totalTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The width is cut into 17 parts, with boxes over parts 0–5, 6–11 and 12–17 and one-part
        // gaps between them. For a 340 px wide view the boxes are 0–100, 120–220 and 240–340, each
        // text centred 50 px from its box's left edge.
        canvas.drawRect(0, 0, getWidth()*5/17,getHeight(), borderPaint);
        canvas.drawRect(getWidth()*6/17,0, getWidth()*11/17,getHeight(), borderPaint);
        canvas.drawRect(getWidth()*12/17,0,getWidth(),getHeight(), borderPaint);

        // Numbers sit above the middle and units below it: for height 100, unitTextSize 20 and
        // textHeight 15, the number baseline is at 45 and the unit baseline at 70.
        canvas.drawText("" +hours, getWidth()*5/17/2.0F - hoursTextWidth/2, getHeight()/2.0F-(unitTextSize - textHeight), valuePaint);
        canvas.drawText("时",getWidth()*5/17/2.0F-hourUnitWidth/2, getHeight()/2.0F+unitTextSize, unitPaint);

        canvas.drawText("" + minutes, getWidth()*6/17 + getWidth()*5/17/2.0F - minutesTextWidth/2, getHeight()/2.0F-(unitTextSize - textHeight), valuePaint);
        canvas.drawText("分", getWidth()*6/17 + getWidth()*5/17/2.0F-minuteUnitWidth/2, getHeight()/2.0F+unitTextSize, unitPaint);

        canvas.drawText("" + seconds, getWidth()*12/17 + getWidth()*5/17/2.0F - secondsTextWidth/2, getHeight()/2.0F-(unitTextSize - textHeight), valuePaint);
        canvas.drawText("秒", getWidth()*12/17 + getWidth()*5/17/2.0F-secondUnitWidth/2, getHeight()/2.0F+unitTextSize, unitPaint);

    }

    private void scheduleUpdate() {
        // A set skipUpdate swallows exactly this one call and is then cleared, so the next call
        // schedules normally.
        if (skipUpdate) {
            skipUpdate = false;
        } else {
            if (updateTask == null) {
                updateTask = new TimeViewTicker(this);
            }
            postInvalidate();
            // The same ticker instance is reused and is submitted only while taskRunning is false,
            // so repeated setTime calls after that only trigger redraws.
            if(!taskRunning){
                ThreadUtil.getThreadPool().execute(updateTask);
                taskRunning=true;
            }

        }
    }


}
