/*
 * A 3x3 gesture-pattern input view. Touches are mapped to grid cells by distance from each cell
 * centre. Cells are added to an ordered list and to a matching selected grid, and cells skipped
 * over in a straight jump are added too. The listener hears about the start, each added cell, and
 * the finished or cancelled pattern. Drawing and saved state both come from that list, and the
 * list is stored as one byte per cell.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格：手指按下、划过的点依次连成图案，抬起时交给 OnPatternListener。
 */
public class LockPatternView extends View {

	/**
	 * 九宫格里的一个点。同一行列总是同一个对象，所以图案列表可以直接用 equals 比较。
	 */
	public static class PatternCell {
		/**
		 * The nine cells are created once. Because of this, of() hands out the same instance for a
		 * row and column, and patterns can be compared with equals on the lists.
		 */
		private static final PatternCell[][] CELLS = new PatternCell[3][3];

		static {
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					CELLS[i][j] = new PatternCell(i, j);
				}
			}
		}

		private final int row;
		private final int column;

		private PatternCell(int row, int column) {
			this.row = row;
			this.column = column;
		}

		/**
		 * No range check is done: a row or column outside 0..2 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static PatternCell of(int row, int column) {
			return CELLS[row][column];
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}

		@Override
		public String toString() {
			return "(row=" + row + ",clmn=" + column + ")";
		}
	}

	/**
	 * 绘制过程的回调。
	 */
	public interface OnPatternListener {
		void onPatternStart();

		void onPatternCleared();

		void onPatternCellAdded(List<PatternCell> pattern);

		void onPatternDetected(List<PatternCell> pattern);
	}

	private OnPatternListener onPatternListener;
	/**
	 * Cells in the order they were selected. Each cell can be selected only once, so the list
	 * never holds more than 9.
	 */
	private final ArrayList<PatternCell> pattern = new ArrayList<PatternCell>(9);
	/**
	 * Mirrors the contents of pattern for fast lookup. Every add and clear has to update both, as
	 * addCell, clearPattern and onRestoreInstanceState do.
	 */
	private final boolean[][] selected = new boolean[3][3];
	private boolean inputEnabled = true;
	/**
	 * True only between a finger-down and the matching up. MOVE events outside that span are
	 * ignored.
	 */
	private boolean patternInProgress = false;
	/**
	 * The last touch point. onDraw uses it for the line that follows the finger from the last
	 * selected cell.
	 */
	private float touchX, touchY;

	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(3.0f);
		circlePaint.setColor(0xFF999999);
		dotPaint.setStyle(Paint.Style.FILL);
		dotPaint.setColor(0xFFFE7F1A);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(8.0f);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setColor(0xFFFE7F1A);
	}

	public void setOnPatternListener(OnPatternListener onPatternListener) {
		this.onPatternListener = onPatternListener;
	}

	public void enableInput() {
		inputEnabled = true;
	}

	public void disableInput() {
		inputEnabled = false;
	}

	/**
	 * Resets the list, the grid and the in-progress flag without notifying the listener. Callers
	 * that need onPatternCleared send it themselves.
	 */
	public void clearPattern() {
		pattern.clear();
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				selected[i][j] = false;
			}
		}
		patternInProgress = false;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		// The view is made square using the smaller measured side, so the three columns and three
		// rows get equal cells.
		int size = Math.min(width, height);
		setMeasuredDimension(size, size);
	}

	private float cellWidth() {
		// Each cell is a third of the padded area. A 300px view with no padding gives 100px cells,
		// centred at 50, 150 and 250.
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
	}

	private float cellHeight() {
		return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
	}

	private float centerX(int column) {
		return getPaddingLeft() + column * cellWidth() + cellWidth() / 2;
	}

	private float centerY(int row) {
		return getPaddingTop() + row * cellHeight() + cellHeight() / 2;
	}

	private float radius() {
		// The circle radius is 30% of a cell. A 100px cell gets a radius of 30, which is both the
		// drawn ring and the touch target.
		return Math.min(cellWidth(), cellHeight()) * 0.3f;
	}

	/**
	 * 手指落在某个点的圆内且该点还没选过时返回它，否则 null。
	 */
	private PatternCell hitCell(float x, float y) {
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				float dx = x - centerX(j);
				float dy = y - centerY(i);
				// Hits are tested against the squared radius, so no square root is needed.
				// Touching (70,60) with centre (50,50) and radius 30 gives 400+100=500, which is
				// at most 900, so it hits. Cells already selected are skipped, so dragging back
				// over one adds nothing.
				if (!selected[i][j] && dx * dx + dy * dy <= radius() * radius()) {
					return PatternCell.of(i, j);
				}
			}
		}
		return null;
	}

	private void addCell(PatternCell cell) {
		selected[cell.getRow()][cell.getColumn()] = true;
		pattern.add(cell);
		if (onPatternListener != null) {
			onPatternListener.onPatternCellAdded(pattern);
		}
	}

	/**
	 * 选中手指下的点；与上一个点之间隔着的中间点（同行、同列或对角）一并选中。
	 */
	private void detectAndAddHit(float x, float y) {
		PatternCell cell = hitCell(x, y);
		if (cell == null) {
			return;
		}
		if (!pattern.isEmpty()) {
			PatternCell last = pattern.get(pattern.size() - 1);
			int dRow = cell.getRow() - last.getRow();
			int dColumn = cell.getColumn() - last.getColumn();
			// Only a jump of 0 or 2 in both directions has a cell exactly in between. Going from
			// (0,0) to (0,2) adds (0,1), and going from (0,0) to (2,2) adds (1,1). A knight-like
			// move such as (0,0) to (1,2) has a delta of 1 and adds nothing.
			if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1) {
				int row = last.getRow() + dRow / 2;
				int column = last.getColumn() + dColumn / 2;
				if (!selected[row][column]) {
					// The middle cell is added before the target so the list keeps the order the
					// finger passed through.
					addCell(PatternCell.of(row, column));
				}
			}
		}
		addCell(cell);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the events unconsumed while input is off or the view is disabled,
		// so nothing is drawn or reported.
		if (!inputEnabled || !isEnabled()) {
			return false;
		}
		touchX = event.getX();
		touchY = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Every new touch wipes the previous pattern before onPatternStart, so a finished
				// pattern stays visible only until the next finger-down.
				clearPattern();
				if (onPatternListener != null) {
					onPatternListener.onPatternStart();
				}
				patternInProgress = true;
				detectAndAddHit(touchX, touchY);
				invalidate();
				return true;
			case MotionEvent.ACTION_MOVE:
				if (patternInProgress) {
					detectAndAddHit(touchX, touchY);
					invalidate();
				}
				return true;
			case MotionEvent.ACTION_UP:
				if (patternInProgress) {
					patternInProgress = false;
					invalidate();
					// Lifting the finger without touching any cell counts as cleared, not as a
					// detected empty pattern.
					if (pattern.isEmpty()) {
						if (onPatternListener != null) {
							onPatternListener.onPatternCleared();
						}
					} else if (onPatternListener != null) {
						// The listener receives the view's own list, and the next clearPattern
						// empties it. A listener that keeps the pattern must copy it.
						onPatternListener.onPatternDetected(pattern);
					}
				}
				return true;
			// A cancelled gesture drops whatever was drawn and reports it as cleared.
			case MotionEvent.ACTION_CANCEL:
				clearPattern();
				if (onPatternListener != null) {
					onPatternListener.onPatternCleared();
				}
				return true;
		}
		return false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float r = radius();
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				canvas.drawCircle(centerX(j), centerY(i), r, circlePaint);
				if (selected[i][j]) {
					// A selected cell gets a filled dot a third of the ring's radius inside its
					// ring.
					canvas.drawCircle(centerX(j), centerY(i), r / 3, dotPaint);
				}
			}
		}
		// Joins each pair of cells in selection order. A single cell draws no line.
		for (int k = 1; k < pattern.size(); k++) {
			PatternCell from = pattern.get(k - 1);
			PatternCell to = pattern.get(k);
			canvas.drawLine(centerX(from.getColumn()), centerY(from.getRow()),
					centerX(to.getColumn()), centerY(to.getRow()), linePaint);
		}
		// While the finger is still down, a rubber-band line runs from the last cell to the
		// current touch point.
		if (patternInProgress && !pattern.isEmpty()) {
			PatternCell last = pattern.get(pattern.size() - 1);
			canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, linePaint);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		// Each cell is packed into one byte as row*3+column, in the range 0..8. Cell (1,2) becomes
		// 5, and restoring it gives 5/3=1 and 5%3=2.
		byte[] cells = new byte[pattern.size()];
		for (int i = 0; i < cells.length; i++) {
			cells[i] = (byte) (pattern.get(i).getRow() * 3 + pattern.get(i).getColumn());
		}
		return new SavedState(super.onSaveInstanceState(), cells, inputEnabled);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// The cast assumes the state came from onSaveInstanceState above.
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// Clears first so the restored cells replace any current ones. The listener is not called
		// for restored cells.
		clearPattern();
		for (byte b : savedState.cells) {
			selected[b / 3][b % 3] = true;
			pattern.add(PatternCell.of(b / 3, b % 3));
		}
		inputEnabled = savedState.inputEnabled;
	}

	/**
	 * 保存已画的点和能否输入。
	 */
	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new LockPatternSavedStateCreator();

		final byte[] cells;
		final boolean inputEnabled;

		SavedState(Parcelable superState, byte[] cells, boolean inputEnabled) {
			super(superState);
			this.cells = cells;
			this.inputEnabled = inputEnabled;
		}

		SavedState(Parcel in) {
			super(in);
			// The read order must match writeToParcel: the byte array first, then the flag as an
			// int with 1 for true.
			cells = in.createByteArray();
			inputEnabled = in.readInt() == 1;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeByteArray(cells);
			dest.writeInt(inputEnabled ? 1 : 0);
		}
	}
}
