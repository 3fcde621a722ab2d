/*
 * Vertical A to Z index strip. A touch at height y maps to a letter band, the list adapter is
 * asked as a SectionIndexer for that section's position, and the ListView jumps there. setListView
 * must run before the first touch, and its adapter must be a BankCityAdapter.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.userinfo.adapter.BankCityAdapter;

/**
 *
 * 说  明：城市列表右侧字母对应框
 */
public class SideBar extends View {

	private char[] letters;
	private SectionIndexer sectionIndexer = null;
	private ListView listView; // 要求传入一个ListView
	private int textColor = getResources().getColor(R.color.outlier);

	public SideBar(Context context) {
		super(context);
		initLetters();
	}

	public SideBar(Context context, AttributeSet set) {
		super(context, set);
		initLetters();
	}

	public SideBar(Context context, AttributeSet set, int defStyleAttr) {
		super(context, set, defStyleAttr);
		initLetters();
	}

	private void initLetters() {
		this.letters = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
				'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
				'U', 'V', 'W', 'X', 'Y', 'Z' };
	}

	/**
	 * 设置ListView
	 * 
	 * @param listView
	 */
	public void setListView(ListView listView) {
		this.listView = listView;
		// The cast throws for any other adapter type.
		sectionIndexer = (BankCityAdapter) listView.getAdapter();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		// Each letter gets an equal band of height; with 520 px, bands are 20 px and y = 45 gives
		// index 2, 'C'. Touches above or below the strip are clamped to the first or last letter.
		int index = (int) event.getY()
				/ (getMeasuredHeight() / letters.length);
		if (index >= letters.length) {
			index = letters.length - 1;
		} else if (index < 0) {
			index = 0;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_MOVE) {
			if (sectionIndexer == null) {
				sectionIndexer = (SectionIndexer) listView.getAdapter();
			}
			// The char widens to its character code, so the adapter receives 'A' as 65, not 0.
			int position = sectionIndexer.getPositionForSection(letters[index]);
			if (position != -1) {
				// Selects one row above the position returned for the section.
				listView.setSelection(position - 1);
			}
		}
		// Returning true keeps the MOVE events of the gesture coming to this view.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(textColor);
		paint.setTextSize(24);// 其中并没有设置DisplayMetrics
		paint.setStyle(Paint.Style.FILL);
		paint.setFakeBoldText(true);
		paint.setTextAlign(Paint.Align.CENTER);
		float widthCenter = getMeasuredWidth() / 2;
		if (letters.length > 0) {
			// Letter i is drawn with its baseline at the bottom of its band, (i + 1) * height.
			float height = getMeasuredHeight() / letters.length;
			for (int i = 0; i < letters.length; i++) {
				canvas.drawText(String.valueOf(letters[i]), widthCenter, (i + 1) * height,
						paint);
			}
		}
		// Requesting a redraw from within onDraw schedules another frame each time.
		invalidate();
		super.onDraw(canvas);
	}

}
