/*
 * Implements a 3x3 pattern-entry view driven by onTouchEvent. Every down clears the old pattern,
 * and a down on a dot starts a new one. Moves then append each newly hit cell in order, and the up
 * ends the pattern. A registered listener is told of the start and gets copies of the list on each
 * added cell and on completion. onDraw joins consecutive cell centres with lines and paints each
 * dot either grey or in the selection colour.
 */
package com.hp.h3cuser.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3手势密码控件：手指按在点上开始，经过的点按顺序加入一次，抬起时结束
 */
public class LockPatternView extends View {

	/** 九宫格中的一个点 */
	public static class Cell {
		/**
		 * All nine cells are built once, so Cell.of always returns the same object for a position
		 * and the identity equals inherited from Object is enough for pattern.contains.
		 */
		private static final Cell[][] CELLS = new Cell[3][3];
		static {
			for (int row = 0; row < 3; row++) {
				for (int column = 0; column < 3; column++) {
					CELLS[row][column] = new Cell(row, column);
				}
			}
		}
		private final int row;
		private final int column;

		private Cell(int row, int column) {
			this.row = row;
			this.column = column;
		}

		public static Cell of(int row, int column) {
			return CELLS[row][column];
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}
	}

	/** 显示模式：正常或错误 */
	public enum DisplayMode {
		Correct, Wrong
	}

	/** 手势事件监听 */
	public interface OnPatternListener {
		void onPatternStart();

		void onPatternCleared();

		void onPatternCellAdded(List<Cell> pattern);

		void onPatternDetected(List<Cell> pattern);
	}

	/** 点的可触半径占格子边长的比例 */
	private static final float HIT_RADIUS = 0.35f;
	/** 点的显示半径占格子边长的比例 */
	private static final float DOT_RADIUS = 0.2f;

	private final List<Cell> pattern = new ArrayList<Cell>(9);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnPatternListener onPatternListener;
	private DisplayMode displayMode = DisplayMode.Correct;
	/**
	 * True only from a down that hit a dot until the next up; moves outside that window are
	 * ignored.
	 */
	private boolean patternInProgress = false;

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStrokeWidth(8);
	}

	public void setOnPatternListener(OnPatternListener onPatternListener) {
		this.onPatternListener = onPatternListener;
	}

	public void setDisplayMode(DisplayMode displayMode) {
		this.displayMode = displayMode;
		invalidate();
	}

	public void clearPattern() {
		resetPattern();
		if (onPatternListener != null) {
			onPatternListener.onPatternCleared();
		}
	}

	/**
	 * Unlike clearPattern, this notifies no listener, and it also puts the mode back to Correct.
	 */
	private void resetPattern() {
		pattern.clear();
		patternInProgress = false;
		displayMode = DisplayMode.Correct;
		invalidate();
	}

	/** 坐标落在某个点的可触范围内时返回该点，否则返回null */
	private Cell hitCell(float x, float y) {
		float cellWidth = getWidth() / 3f;
		float cellHeight = getHeight() / 3f;
		// Example on a 300x300 view: cells are 100 wide, so a touch at (150, 40) gives column 1,
		// row 0. Its offset from the centre (150, 50) is (0, -10), inside the radius 100 * 0.35 =
		// 35, so Cell (0, 1) is returned.
		int column = (int) (x / cellWidth);
		int row = (int) (y / cellHeight);
		// The cast truncates toward zero, so a coordinate just below 0 would give index 0 without
		// the sign check. A coordinate at or past the view's size gives index 3 and is rejected.
		if (x < 0 || y < 0 || row > 2 || column > 2) {
			return null;
		}
		float dx = x - (column + 0.5f) * cellWidth;
		float dy = y - (row + 0.5f) * cellHeight;
		float radius = Math.min(cellWidth, cellHeight) * HIT_RADIUS;
		return dx * dx + dy * dy <= radius * radius ? Cell.of(row, column) : null;
	}

	private void addCellAt(float x, float y) {
		Cell cell = hitCell(x, y);
		if (cell != null && !pattern.contains(cell)) {
			pattern.add(cell);
			if (onPatternListener != null) {
				// The listener gets a copy, so later additions do not change a list it keeps.
				onPatternListener.onPatternCellAdded(new ArrayList<Cell>(pattern));
			}
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Even a down that then misses every dot wipes the old pattern and Wrong mode.
			resetPattern();
			if (hitCell(event.getX(), event.getY()) != null) {
				patternInProgress = true;
				if (onPatternListener != null) {
					onPatternListener.onPatternStart();
				}
				addCellAt(event.getX(), event.getY());
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			if (patternInProgress) {
				// Moves between two events arrive as historical samples; testing each one keeps a
				// dot crossed quickly from being skipped.
				for (int i = 0; i < event.getHistorySize(); i++) {
					addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
				}
				addCellAt(event.getX(), event.getY());
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (patternInProgress) {
				patternInProgress = false;
				if (onPatternListener != null) {
					onPatternListener.onPatternDetected(new ArrayList<Cell>(pattern));
				}
			}
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cellWidth = getWidth() / 3f;
		float cellHeight = getHeight() / 3f;
		float radius = Math.min(cellWidth, cellHeight) * DOT_RADIUS;
		int selectedColor = displayMode == DisplayMode.Wrong ? Color.RED : Color.GREEN;
		paint.setColor(selectedColor);
		// Lines are drawn first so the dots paint over their ends; each line joins the centres of
		// two consecutive cells.
		for (int i = 1; i < pattern.size(); i++) {
			Cell from = pattern.get(i - 1);
			Cell to = pattern.get(i);
			canvas.drawLine((from.column + 0.5f) * cellWidth, (from.row + 0.5f) * cellHeight,
					(to.column + 0.5f) * cellWidth, (to.row + 0.5f) * cellHeight, paint);
		}
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				paint.setColor(pattern.contains(Cell.of(row, column)) ? selectedColor : Color.GRAY);
				canvas.drawCircle((column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, radius, paint);
			}
		}
	}
}
