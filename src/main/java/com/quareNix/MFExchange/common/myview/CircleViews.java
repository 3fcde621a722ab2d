/*
 * Draws a circular progress ring with up to three lines of centred text inside it. A "%" sign is
 * placed after the first line that isNumericText accepts. setData resets all state, stores and
 * measures the strings, and picks ring and text colours from whether the value has reached 100. It
 * then either shows the value at once or starts the animation, and requests a redraw. onDraw reads
 * the widths, heights and arcBounds cached by setData and onSizeChanged, so a size change must
 * happen before the first draw.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.quareNix.MFExchange.R;
import com.example.lzflibrarys.util.ThreadUtil;

/**
 * 环形进度视图，圆内最多显示三行文字
 */
public class CircleViews extends View
{

	/**
	 * Built in onSizeChanged with a 5px inset on every side, so it is null until the view has been
	 * sized.
	 */
	private RectF arcBounds;
	/**
	 * trackPaint draws the unfilled remainder of the ring and progressPaint the filled part, both
	 * as 6px strokes.
	 */
	private Paint trackPaint, progressPaint;
	/** 第一行text Paint */
	private TextPaint text1Paint;
	/** 第二行text Paint */
	private TextPaint text2Paint;
	/** 第三行text Paint */
	private TextPaint text3Paint;
	/** 百分号 */
	private TextPaint percentPaint;

	/** 测量text第一行宽度 */
	private float text1Width;
	/** 测量text第二行宽度 */
	private float text2Width;
	/** 测量text第三行宽度 */
	private float text3Width;
	/** 测量百分号 */
	private float percentWidth;

	/**
	 * Created once in startAnimation and reused for every later animation.
	 */
	private Runnable animTask;

	/** 目标数据 */
	@SuppressWarnings("all")
	float targetValue = 0.0f;
	/** 当前显示数据 */
	@SuppressWarnings("all")
	float displayValue = 0.0f;
	/** 一共需要显示text的行数 */
	private int textCount = 0;
	/** text 与圆环的间距 */
	private float textSpacing = 0.0f;
	/** 第一行text */
	@SuppressWarnings("all")
	private String text1 = "";
	/** 第二行text */
	private String text2 = "";
	/** 第三行text */
	private String text3 = "";
	/** 第一行text高度 */
	private float textHeight;
	/** 第二行text高度 */
	private float textHeight2;
	/** 第三行text高度 */
	private float textHeight3;
	/** 圆环背景颜色 */
	@SuppressWarnings("all")
	private int trackColor = 0xFFE1E1E1;
	/** 圆环进度颜色 */
	@SuppressWarnings("all")
	private int progressColor = 0xFFDD3036;
	/** 完成态颜色*/
	private int warnColor = 0xFF666666;
	/** text1内容颜色 */
	private int text1Color;
	/** text2内容颜色 */
	private int text2Color;
	/** text3内容颜色 */
	private int text3Color;
	/**百分号颜色*/
	private int centerTextColor;
	/** startAngle */
	private float startAngle = -90;
	/** sweepAngle */
	private float sweepAngle = 0;
	/** 是否需要动画效果 */
	@SuppressWarnings("all")
	private boolean animated = false;
	/** 是否是预热产品。预热产品的text1与text2用圆环背景色画。 */
	@SuppressWarnings("all")
	private boolean soon = false;
	/** 是否达到完成态 */
	@SuppressWarnings("all")
	private boolean complete = false;
	/** 是否是进行中 */
	@SuppressWarnings("all")
	private boolean progressing = false;
	/**圆内布局格式：0、1、2*/
	@SuppressWarnings("all")
	private float layoutMode =0;
	/** 重置后的进度圆环颜色 */
	private int resetColor;


	/**
	 * With no attributes, the text colours and sizes keep their Java defaults of 0, so the text is
	 * transparent and zero-sized until changed.
	 */
	public CircleViews(Context context) {
		super(context);
		initPaints();
	}

	public CircleViews(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CicleViewStyle);

		// getIndexCount covers only attributes actually present in the XML, and getIndex maps each
		// one back to its position in the styleable, which is compared with raw positions here.
		for (int i = 0; i < obtainStyledAttributes.getIndexCount(); i++) {
			if (obtainStyledAttributes.getIndex(i) == 0) {
				text1Color = obtainStyledAttributes.getColor(i, 0xFFFFFFFF);
			}
			if (obtainStyledAttributes.getIndex(i) == 1) {
				text1Size = obtainStyledAttributes.getDimension(i, 10);
			}
				if (obtainStyledAttributes.getIndex(i) == 2) {
				text2Color = obtainStyledAttributes.getColor(i, 0xFFFFFFFF);
			}
			if (obtainStyledAttributes.getIndex(i) == 3) {
				text2Size = obtainStyledAttributes.getDimension(i, 10);
			}
			if (obtainStyledAttributes.getIndex(i) == 4) {
				text3Color = obtainStyledAttributes.getColor(i, 0xFFFFFFFF);
			}
			if (obtainStyledAttributes.getIndex(i) == 5) {
				text3Size = obtainStyledAttributes.getDimension(i, 10);
			}
			if (obtainStyledAttributes.getIndex(i) == 6){
				textSpacing = obtainStyledAttributes.getDimension(i, 10);
			}
			if (obtainStyledAttributes.getIndex(i) == 8){
				layoutMode = obtainStyledAttributes.getInteger(i, 0);
			}
		}
		// Values are already copied into fields, so the array can be recycled before initPaints
		// reads them.
		obtainStyledAttributes.recycle();
		initPaints();
	}

	private float text1Size;
	private float text2Size;
	private float text3Size;

	/**
	 * Rebuilds all six paints from the fields. Because reset calls this, colours set directly on
	 * paints (by setSoon or the completion branch of setData) are lost on each reset.
	 */
	public void initPaints() {
		trackPaint = new Paint();
		progressPaint = new Paint();
		text1Paint = new TextPaint();
		text2Paint = new TextPaint();
		text3Paint = new TextPaint();
		percentPaint = new TextPaint();

		trackPaint.setStyle(Paint.Style.STROKE);
		trackPaint.setAntiAlias(true);
		trackPaint.setStrokeWidth(6);
		trackPaint.setColor(trackColor);
		trackPaint.setSubpixelText(true);

		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setAntiAlias(true);
		progressPaint.setStrokeWidth(6);
		progressPaint.setColor(progressColor);
		progressPaint.setSubpixelText(true);

		text1Paint.setStrokeWidth(0);
		text1Paint.setColor(text1Color);
		text1Paint.setTextSize(text1Size);
		text1Paint.setTypeface(Typeface.DEFAULT_BOLD);
		text1Paint.setSubpixelText(true);

		text2Paint.setStrokeWidth(0);
		text2Paint.setColor(text2Color);
		text2Paint.setTextSize(text2Size);
		text2Paint.setTypeface(Typeface.DEFAULT_BOLD);
		text2Paint.setSubpixelText(true);

		text3Paint.setStrokeWidth(0);
		text3Paint.setColor(text3Color);
		text3Paint.setTextSize(text3Size);
		text3Paint.setTypeface(Typeface.DEFAULT_BOLD);
		text3Paint.setSubpixelText(true);
		//百分号
		centerTextSize = text3Size /2;
		// The percent paint starts at half of text3Size in centerTextColor; setData overrides its
		// size and colour when one of the lines is numeric.
		percentPaint.setStrokeWidth(0);
		percentPaint.setColor(centerTextColor);
		percentPaint.setTextSize(centerTextSize);
		percentPaint.setTypeface(Typeface.DEFAULT_BOLD);
		percentPaint.setSubpixelText(true);
	}

	/** 重置方法 */
	public void reset() {
		initPaints();
		targetValue = 0.0f;
		displayValue = 0.0f;
		textCount = 0;
		text1 = "";
		text2 = "";
		text3 = "";
		soon = false;
		complete = false;
		progressing = false;
		
		progressPaint.setColor( resetColor);
		text1Paint.setColor( text1Color);
		text2Paint.setColor( text2Color);
	}
	
	/** 是否是预热产品 */
	public void setSoon(boolean isSoon) {
		// setData calls reset, which clears soon and rebuilds the paints, so this must be called
		// after setData for the colours to stick.
		soon = isSoon;
		if (soon == true) {
			text1Paint.setColor(trackColor);
			text2Paint.setColor(trackColor);
		}
	}

	/** 是否需要动画效果 */
	public void setOpenAnimal( boolean openAnimal){
		animated = openAnimal;
	}

	/** 设置绘制数据 */
	public void setData(float percent, String[] text,int layoutMode) {
		// Clears the previous data and paint colours before the new values are applied.
		reset();

		/*-目标百分比-*/
		targetValue = percent;
		/*-text个数-*/
		textCount = text.length;
		/*-圆内页面布局格式-*/
		this.layoutMode = layoutMode;

	    // Only one to three strings are stored. Any other length leaves all texts empty, yet
	    // textCount still holds that length, so onDraw falls into its default branch and draws no
	    // text.
	    if (text.length ==1) {
            text1 = text[0];

            text1Width = text1Paint.measureText(text1);

            // ascent is negative, so the sum is negative. For example, ascent -20 and descent 5
            // give -15, and onDraw subtracting half of it lowers the baseline by 7.5 to centre the
            // glyphs vertically.
            textHeight = text1Paint.descent() + text1Paint.ascent();

        }else if (text.length ==2){
	        text1 = text[0];
	        text2 = text[1];

            text1Width = text1Paint.measureText(text1);
            text2Width = text2Paint.measureText(text2);

            textHeight = text1Paint.descent() + text1Paint.ascent();
            // In the two-line case, all three heights are taken from text1Paint.
            textHeight2 = text1Paint.descent() + text1Paint.ascent();
            textHeight3 = text1Paint.descent() + text1Paint.ascent();

        }else if (text.length ==3){
            text1 = text[0];
            text2 = text[1];
            text3 = text[2];

			text1Width = text1Paint.measureText(text1);
            text2Width = text2Paint.measureText(text2);
            text3Width = text3Paint.measureText(text3);

            textHeight = text1Paint.descent() + text1Paint.ascent();

            textHeight2 = text2Paint.descent() + text2Paint.ascent();

            textHeight3 = text3Paint.descent() + text3Paint.ascent();
        }
		// Only the first numeric line styles the percent sign, in that line's colour at two thirds
		// of its size; for example, a 30px line gives a 20px "%". Empty lines never match.
		if ( isNumericText(text1)){

			percentPaint.setColor( text1Paint.getColor());
			percentPaint.setTextSize(text1Paint.getTextSize()*2/3);
		}else if ( isNumericText(text2)){

			percentPaint.setColor( text2Paint.getColor());
			percentPaint.setTextSize(text2Paint.getTextSize()*2/3);
		}
		else if ( isNumericText(text3)){

			percentPaint.setColor( text3Paint.getColor());
			percentPaint.setTextSize(text3Paint.getTextSize()*2/3);
		}
		// Measured after the percent size is chosen, so the width matches the size used in onDraw.
		percentWidth = percentPaint.measureText("%");

		//判断投资状态
		if ( layoutMode == 0 || layoutMode ==1 || layoutMode ==2){
			// A value of 100 or more is clamped to 100 and marks completion; for example, 120
			// becomes a full ring.
			if (percent< 100){
				progressing = true;
			}else {
				targetValue = 100;
				complete = true;
			}

			// On completion, the ring and text1 switch to warnColor. In modes 1 and 2 the percent
			// sign does too, while mode 0 keeps its current colour and records it in
			// centerTextColor.
			if ( this.complete ){
				this.progressPaint.setColor(warnColor);
				text1Paint.setColor( warnColor);

				if ( layoutMode ==1 || layoutMode ==2){
					percentPaint.setColor(warnColor);
				}else {
					centerTextColor = percentPaint.getColor();
					percentPaint.setColor( centerTextColor);
				}
			}

			if ( this.progressing ){
				this.progressPaint.setColor(progressColor);
			}
		} else {
			this.progressPaint.setColor(progressColor);
		}
		if (animated) {
			startAnimation();
		} else {
			displayValue = targetValue;
		}
		// postInvalidate is used so that setData can also be called from a non-UI thread.
		postInvalidate();
	}

	/** 尺寸变化 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The 6px stroke is centred on these bounds, so the 5px inset keeps the 3px outer half of
		// the ring inside the view.
		arcBounds = new RectF( 5.0f, 5.0f, getWidth()-5 ,
				getHeight()-5);

	}

	/** 布局完成后调用 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	/**
	 * Accepts integers such as "12" or decimals such as "12.5", plus any string containing '-',
	 * such as "--". It rejects null, "", ".5" and "12%".
	 */
	public boolean isNumericText(String str){
		if(TextUtils.isEmpty(str))
			return false;

		return str.matches("\\d+") || str.matches("\\d+\\.\\d+") || str.contains("-");
	}

	/** 绘制方法 */
	@Override
	protected void onDraw(Canvas canvas) {
		/**直接计算出角度，绘制。*/
        sweepAngle = 360 * (displayValue / 100.0f);
		// Rounds the angle to two decimals. For example, displayValue 33.333 gives 119.9988, times
		// 100 is 11999.88, which rounds to 12000, giving 120.0.
		sweepAngle = Math.round(sweepAngle * 100) / 100.0f;
		// Progress starts at -90 degrees (the top) and runs clockwise, and the track covers the
		// rest, so together they always close the circle.
		canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint);
		canvas.drawArc(arcBounds, startAngle + sweepAngle, 360 - sweepAngle, false, trackPaint);

		/* -- 文字 -- */
		float offsetX1 = 0f;
		float offsetX2 = 0f;
		float offsetX3 = 0f;
		switch (textCount) {
		case 1:
			//百分比
			if ( isNumericText(text1) ){
				// Shifting the text left by half the percent width centres the text and sign as a
				// pair. With text1Width 40 and percentWidth 10, the text spans centre-25 to +15
				// and the "%" spans +15 to +25.
				offsetX1 = percentWidth/2;
				canvas.drawText("%", getWidth() / 2.0f + text1Width / 2 - percentWidth/2, getHeight() / 2.0f - textHeight / 2, percentPaint);
			}

			canvas.drawText(text1, getWidth() / 2.0f - text1Width / 2 - offsetX1, getHeight() / 2.0f - textHeight / 2, text1Paint);
			break;
		case 2:
			if ( layoutMode ==0 ){
			// Because textHeight is negative, subtracting it moves text2 below text1; with
			// textHeight -15, text1 sits at the centre and text2 15px lower.
			if (soon == true) {
					canvas.drawText(text1, getWidth() / 2.0f - text1Width / 2, getHeight() / 2.0f, text1Paint);
					canvas.drawText(text2, getWidth() / 2.0f - text2Width / 2, getHeight() / 2.0f - textHeight, text2Paint);
				} else {

                // With textHeight -15, text1's baseline is 7.5px above centre and text2's is
                // 22.5px below it.
                float percentTextHeight = 1.5f * textHeight;
					if ( isNumericText(text1) ){
						offsetX1 = percentWidth/2;
						canvas.drawText("%", getWidth() / 2.0f + text1Width / 2 - percentWidth/2, getHeight() / 2.0f + textHeight / 2, percentPaint);
					} else if ( isNumericText(text2) ){
						offsetX2 = percentWidth/2;
						canvas.drawText("%", getWidth() / 2.0f + text2Width / 2 - percentWidth/2, getHeight() / 2.0f - percentTextHeight, percentPaint);
					}

					canvas.drawText(text1, getWidth() / 2.0f - text1Width / 2 - offsetX1, getHeight() / 2.0f + textHeight / 2, text1Paint);
					canvas.drawText(text2, getWidth() / 2.0f - text2Width / 2 - offsetX2, getHeight() / 2.0f - percentTextHeight, text2Paint);
				}
			} else if ( layoutMode ==1 ){
				// With textHeight -15, text1's baseline is 3px below centre and text2's is 15px
				// below it.
				float percentTextHeight = 0.2f* textHeight;
				if ( isNumericText(text1) ){
					canvas.drawText("%", getWidth() / 2.0f + text1Width / 2 - percentWidth/2, getHeight() / 2.0f - percentTextHeight, percentPaint);
					offsetX1 = percentWidth/2;
				}else if ( isNumericText(text2) ){
					canvas.drawText("%", getWidth() / 2.0f + text2Width / 2 - percentWidth/2, getHeight() / 2.0f - textHeight, percentPaint);
					offsetX2 = percentWidth/2;
				}
				canvas.drawText(text1, getWidth() / 2.0f - text1Width / 2 - offsetX1, getHeight() / 2.0f - percentTextHeight, text1Paint);
				canvas.drawText(text2, getWidth() / 2.0f - text2Width / 2 - offsetX2, getHeight() / 2.0f - textHeight, text2Paint);
			}else if ( layoutMode ==2){
				// 两行文字时布局2不绘制文字
			}
			break;
		case 3:
			// Three lines are drawn only in layout mode 2, with baselines at the centre and then
			// 0.7 and 1.4 of text1's height lower.
			if ( layoutMode ==2){

				if ( isNumericText(text1) ){
					offsetX1 = percentWidth/2;
					canvas.drawText("%", getWidth() / 2.0f + text1Width / 2 - percentWidth / 2, getHeight() / 2.0f, percentPaint);
				}else if ( isNumericText(text2) ){
					offsetX2 = percentWidth/2;
					canvas.drawText("%", getWidth() / 2.0f + text2Width / 2 - percentWidth/2, getHeight() / 2.0f - 0.7f * textHeight, percentPaint);
				}else if ( isNumericText(text3)){
					offsetX3 = percentWidth/2;
					canvas.drawText("%", getWidth() / 2.0f + text3Width / 2 - percentWidth/2, getHeight() / 2.0f - 1.4f * textHeight, percentPaint);
				}

				canvas.drawText(text1, getWidth() / 2.0f - text1Width / 2 - offsetX1, getHeight() / 2.0f , text1Paint);
				canvas.drawText(text2, getWidth() / 2.0f - text2Width / 2  - offsetX2 ,getHeight() / 2.0f - 0.7f * textHeight , text2Paint);
				canvas.drawText(text3, getWidth() / 2.0f - text3Width / 2 -offsetX3 , getHeight() / 2.0f - 1.4f * textHeight, text3Paint);

				//绘制下划线
				float startx = getWidth() / 2.0f - text3Width / 2  - offsetX3 -3;
				float endx = getWidth() / 2.0f + text3Width / 2  + offsetX3 +3;

				canvas.drawLine(startx, getHeight() / 2.0f - 1.4f * textHeight + textHeight3/2, endx, getHeight() / 2.0f - 1.4f * textHeight + textHeight3/2, text3Paint);
			}
			break;
		default:
			break;
		}
		super.onDraw(canvas);
	}

	/** 跳过下一次动画 */
	@SuppressWarnings("all")
	boolean skipNextAnim = false;
	/** 动画任务是否在运行 */
	@SuppressWarnings("all")
	boolean animRunning = false;

	private float centerTextSize;

	/** 动画*/
	private void startAnimation() {
		// The skip is one-shot: the flag clears itself and this call draws nothing new.
		if (skipNextAnim) {
			skipNextAnim = false;
			return;
		}
		if (animTask == null) {
			animTask = new  CircleViewAnimator( this);
		}
		// The target is shown immediately, and the task is submitted only while animRunning is
		// false, so repeated calls do not queue the same task again.
		displayValue = targetValue;
		postInvalidate();
		if ( !animRunning) {
			ThreadUtil.getThreadPool().execute(animTask);
			animRunning = true;
		}
	}
}
