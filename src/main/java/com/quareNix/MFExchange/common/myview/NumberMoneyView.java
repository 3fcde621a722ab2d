/*
 * Draws a horizontal ruler whose ticks step by 100 money units, and lets the user drag or fling it
 * to pick the amount under a fixed center line. Touch handling and computeScroll both shift the
 * shared offset field, keep the center inside 0..maxNumber steps, and then invalidate. onDraw
 * turns offset into money and reports it to the MoveScaleListener. setCheckMoney places a given
 * amount under the center and relies on viewWidth already holding a measured width. While isFirst
 * is true (before any touch or setCheckMoney), ticks start at the center and the reported amount
 * is fixed.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.example.lzflibrarys.util.LogUtil;

public class NumberMoneyView extends View {

	public NumberMoneyView(Context context) {
		super(context);
		mScroller = new Scroller(context);
		initPaints();
	}

	public NumberMoneyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		initPaints();
	}

	/**
	 * 初始话所有画笔
	 */
	private void initPaints() {
		// isFirst starts true here and is cleared only by onTouchEvent or setCheckMoney.
		isFirst = true;
		axisPaint = new Paint();
		axisPaint.setAntiAlias(true);
		axisPaint.setStyle(Paint.Style.STROKE);
		axisPaint.setStrokeWidth(2.0f);
		axisPaint.setColor(0xFF999999);

		tickPaint = new Paint();
		tickPaint.setAntiAlias(true);
		tickPaint.setStyle(Paint.Style.STROKE);
		tickPaint.setStrokeWidth(2.0f);
		tickPaint.setColor(0xFF999999);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setStrokeWidth(2);
		textPaint.setTextSize(30);
		textPaint.setColor(0xFF999999);
		textPaint.setTextAlign(Paint.Align.CENTER);

		centerPaint = new Paint();
		centerPaint.setAntiAlias(true);
		centerPaint.setStyle(Paint.Style.STROKE);
		centerPaint.setStrokeWidth(3.0f);
		centerPaint.setColor(0xFFFE7F1A);

		borderPaint = new Paint();
		borderPaint.setAntiAlias(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(2.0f);
		borderPaint.setColor(0xFF999999);

		bigTextPaint = new Paint();
		bigTextPaint.setAntiAlias(true);
		bigTextPaint.setStrokeWidth(2);
		bigTextPaint.setTextSize(50);
		bigTextPaint.setColor(0xFF999999);
		bigTextPaint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * Each measure helper overwrites this before use, so it carries nothing between calls.
	 */
	private int limitSize;

	/**
	 * With AT_MOST the height is capped at 150 px; for example, wrap_content inside a 400 px
	 * parent yields 150. UNSPECIFIED and EXACTLY return the spec size unchanged.
	 */
	private int measureHeight(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		limitSize = 150;
		switch (specMode) {
		case MeasureSpec.UNSPECIFIED:
			result = specSize;
			break;
		case MeasureSpec.AT_MOST:
			result = Math.min(specSize, limitSize);
			break;
		case MeasureSpec.EXACTLY:
			result = specSize;
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * The cap is Integer.MAX_VALUE, so every mode returns the spec size.
	 */
	private int measureWidth(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		limitSize = Integer.MAX_VALUE;
		switch (specMode) {
		case MeasureSpec.UNSPECIFIED:
			result = specSize;
			break;
		case MeasureSpec.AT_MOST:
			result = Math.min(specSize, limitSize);
			break;
		case MeasureSpec.EXACTLY:
			result = specSize;
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * The axis sits at height/1.2; a 150 px height gives baseline 125, and ticks and labels are
	 * drawn upward from it.
	 */
	private void updateSize() {
		baseline = (int) (getMeasuredHeight() / 1.2f);
		viewWidth = getMeasuredWidth();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Replaces the size chosen by super.onMeasure with the capped sizes; updateSize must
		// follow so that it reads these values.
		setMeasuredDimension(measureWidth(widthMeasureSpec),
				measureHeight(heightMeasureSpec));
		updateSize();
	}

	private boolean notifyEnabled = true;

	/**
	 * With false, onDraw still recomputes money but skips the listener call.
	 */
	public void setOnDraw(boolean isNotifyEnabled) {
		this.notifyEnabled = isNotifyEnabled;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

	}

	/**
	 * Last amount computed by onDraw, always a multiple of 100 before clamping.
	 */
	private int money;// 滑动到的金额
	private int originOffset = 0;
	private int pendingOffset = 0;
	/**
	 * Horizontal shift of the ruler in px: ruler value 0 sits at screen x = offset, so a negative
	 * offset brings higher values toward the center.
	 */
	private int offset = originOffset;
	/**
	 * True when the latest draw produced a different amount than the draw before it.
	 */
	private boolean moneyChanged;// 金额是否变化
	private boolean hasCheckedMoney = true;// 是否已经执行过调用选择金额的方法
	private VelocityTracker velocityTracker;// 记录手势滑动的速度

	@Override
	protected void onDraw(Canvas canvas) {
		viewWidth = getWidth();
		super.onDraw(canvas);
		canvas.drawLine(0, baseline, getWidth(), baseline, axisPaint);
		canvas.drawLine(viewWidth / 2, baseline, viewWidth / 2, 10,
				centerPaint);
		int x = 0;
		if (isFirst) {
			x = viewWidth / 2 - viewWidth / 2 % stepWidth;
			LogUtil.log_Error("onDraw---x=mWidth/2--" + x);
		}
		LogUtil.log_Error("onDraw---isFirst--" + isFirst);
		// Amount under the center: the center is snapped down to a step boundary and shifted by
		// offset. With width 1080, stepWidth 15 and offset -300: (300 + 540) / 15 * 100 = 5600.
		int n = (-offset + viewWidth / 2 - viewWidth / 2 % stepWidth)
				/ stepWidth * 100;
		// The comparison uses money as the previous draw left it, after its clamping and
		// first-draw override.
		if(n==money){
			moneyChanged = false;
		}else{
			moneyChanged = true;
		}
		money = n;
		LogUtil.log_Error("onDraw---x--" + x);
		// Walks every pixel column. A tick is drawn only where the ruler coordinate -offset+x is a
		// multiple of stepWidth and lies in 0..maxNumber*stepWidth. Every tenth step is a major
		// tick, 20 px taller and labelled, so labels read 0, 1000, 2000 and so on.
		while (x < viewWidth) {
			int y = baseline - 15;
			if ((-offset + x) % (stepWidth * 10) == 0) {
				y -= 20;
				isMajorTick = true;
			} else {
				isMajorTick = false;
			}
			if ((-offset + x) % (stepWidth) == 0
					&& -offset + x >= 0
					&& (-offset + x) <= maxNumber * stepWidth) {
				// 这个判断条件，用于在异常情况下刻度线和刻度值在正常范围内。
				canvas.drawLine(x, baseline, x, y, tickPaint);
			}
			if (isMajorTick && -offset + x >= 0
					&& -offset + x <= maxNumber * stepWidth) {
				// The label is centered horizontally by textPaint's alignment and drawn 8 px above
				// the tick top.
				canvas.drawText("" + (-offset + x) / stepWidth * 100, x,
						y - 8, textPaint);
			}
			x++;
		}
		LogUtil.log_Error("onDraw---over--");
		if (moveListener != null) {
			// Caps the reported amount; the default maxNumber 2000 gives a top of 200000.
			if (money > maxNumber * 100) {
				money = maxNumber * 100;
			}

			// During the initial state the report ignores offset: 100, or 0 when the ruler has no
			// steps.
			if (isFirst) {
				if (maxNumber == 0) {
					money = 0;
				} else {
					money = 100;
				}
			}
			if (notifyEnabled)
				moveListener.onMoveScale(money, moneyChanged);
		}

	}

	public interface MoveScaleListener {
		public void onMoveScale(int number, boolean changed);
	}

	private boolean scrollLeft = false;
	private int viewWidth;

	private boolean isMajorTick;
	/**
	 * Number of steps on the ruler; each step is worth 100.
	 */
	private int maxNumber = 2000; // 最大的到了刻度值
	private int stepWidth = 15;// 两个刻度之间的宽度
	private Scroller mScroller;
	private int lastDelta;// 上次移动的距离
	private int moveDelta;
	private boolean isFirst = false;
	private int lastX;
	private int lastScrollX;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch leaves the initial state, so the following draws report the real amount.
		isFirst = false;
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = (int) event.getX();
			break;

		case MotionEvent.ACTION_MOVE:
			// Distance from the last accepted x. A move equal to the previous delta is skipped
			// entirely, and lastX is not updated for it.
			moveDelta = (int) (event.getX() - lastX);
			if (lastDelta != moveDelta) {
				offset += moveDelta;
				if (moveDelta < 0) {
					scrollLeft = true;
					// Dragging left stops once the center would pass maxNumber*stepWidth, and the
					// step is undone. Dragging right stops once offset exceeds half the width,
					// which would put value 0 right of the center.
					if (-offset + viewWidth / 2 > maxNumber * stepWidth) {
						offset -= moveDelta;
						break;
					}
				} else {
					scrollLeft = false;
					if (offset > viewWidth / 2) {
						offset -= moveDelta;
						break;
					}
				}
				lastDelta = moveDelta;
				lastX = (int) event.getX();
				invalidate();
			}

			break;
		case MotionEvent.ACTION_CANCEL:
			break;
		case MotionEvent.ACTION_UP:
			velocityTracker.computeCurrentVelocity(1000);// 计算手指抬起时的滑动速度
			float velocityX = velocityTracker.getXVelocity();// 取X轴的速度
			float velocityY = velocityTracker.getYVelocity();// 取Y轴的速度
			// Flings slower than 800 px/s are ignored.
			if (Math.abs(velocityX) < 800f) {
				break;
			}// 一点点的滑动不触发，小于800认为是假动作
			lastScrollX = 130;
			// The X velocity passed is always negative, so getCurrX only moves one way from 130.
			// computeScroll uses the size of each change and takes the direction from scrollLeft.
			mScroller.fling(130, baseline, (int) (-Math.abs(velocityX) + 0.5),
					(int) (Math.abs(velocityY) + 0.5), 0,
					10080, 0,
					1920);
			// Released after a fling; the next touch obtains a fresh tracker.
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		}
		return true;
	}
	
	/**
	 * 定时调用，让Scroller产生平滑绘图
	 */
	@Override
	public void computeScroll() {
		// 判断是否产生数据
		if (mScroller.computeScrollOffset()) {
			int currX = mScroller.getCurrX();// 返回当前应该显示的x轴坐标
			// For example, lastScrollX 130 and currX 100 give scrollX 30; with scrollLeft set,
			// offset drops by 30.
			int scrollX = Math.abs(currX - lastScrollX);
			lastScrollX = currX;
			// Each frame moves offset by the Scroller's X change since the last frame, in the
			// direction of the last drag.
			if (scrollLeft) {
				offset -= scrollX;
			} else {
				offset += scrollX;
			}
			// Uses the same bounds as dragging: a step that crosses a bound is undone, and
			// invalidate is skipped for that frame.
			if (offset > viewWidth / 2) {
				offset -= scrollX;
			} else {
				if (-offset + viewWidth / 2 > maxNumber * stepWidth) {
					offset += scrollX;
				} else {
					invalidate();
				}
			}
		}
	}

	/**
	 * 设置滑动接口
	 * 
	 * @param moveMeasureListener
	 */
	public void setMoveScaleInterface(MoveScaleListener moveMeasureListener) {
		this.moveListener = moveMeasureListener;
	}

	/**
	 * 设置最大值的限制
	 * 
	 * @param measureMaxNumberLimit
	 */
	public void setMaxNumber(int measureMaxNumberLimit) {
		// Sets the step count; the reported amounts then top out at this value times 100.
		this.maxNumber = measureMaxNumberLimit;
	}

	/**
	 * 设置当前金额
	 * 
	 * @param currentState
	 */
	public void setMoney(int currentState) {
		// Seeds the value that the next onDraw compares against for moneyChanged; onDraw then
		// overwrites it.
		this.money = currentState;
	}

	/**
	 * 根据选择的金额定位选择的金额
	 * 
	 * @param state
	 */
	public void setCheckMoney(int state) {
		notifyEnabled = true;
		isFirst = false;
		float z = 1.0f * state / 100;
		// state % 100 / 100 is 0 in int arithmetic, so amounts are truncated to whole hundreds.
		// Width 1080 and state 5650 give 540 - 15*56 = -300, which onDraw reads back as 5600.
		// Before measuring, viewWidth is 0.
		offset = viewWidth / 2 - viewWidth / 2 % stepWidth - stepWidth
				* (state / 100 + state % 100 / 100);
		// z is used only in this log line.
		LogUtil.log_Error("选择的金额--z--"+z);
		hasCheckedMoney = true;
		invalidate();

	}

	/**
	 * Y of the axis line, set in updateSize from the measured height.
	 */
	private int baseline;

	private Paint axisPaint; // 坐标轴的画笔
	private Paint bigTextPaint; // 大字体的画笔
	private Paint tickPaint; // 刻度线的画笔
	private Paint textPaint; // 刻度值的画笔
	private Paint centerPaint; // 居中那根线画笔
	private Paint borderPaint;
	private MoveScaleListener moveListener; // 移动监听
}
