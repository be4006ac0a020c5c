/*
 * Robolectric tests for the stickers placed on the photoSorter view: adding them from the sticker
 * grid, dragging with one finger, pinching with two, touches while another tab is open, and D-pad
 * centre toggling their outlines. Each test starts with two copies of the first sticker stacked at
 * the centre. Results are read by drawing the sorter into a bitmap and counting the pixels that
 * are exactly red along one row, which gives the disc's width on that row. Touch events are made
 * by event() and dispatched straight to the sorter, without going through the activity.
 */
package com.dravera.mirror.photo.editor.collage;

import static com.dravera.mirror.photo.editor.collage.Editing.open;
import static com.dravera.mirror.photo.editor.collage.Editing.photo;
import static com.dravera.mirror.photo.editor.collage.Editing.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first sticker is a red disc 64 px across; two taps put two of them at the centre, (160, 160). */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {

	/**
	 * Opaque pure red, compared exactly, so the blended pixels at the disc's edge are not counted;
	 * hence the 2 or 3 pixel tolerances below.
	 */
	private static final int RED = Color.rgb(255, 0, 0);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MasterActivity activity;
	private View sorter;

	@Before
	public void addTwoStickers() throws Exception {
		activity = open(photo(folder.getRoot(), 200, 100, 0)).get();
		sorter = activity.findViewById(R.id.photoSorter);
		activity.findViewById(R.id.stickerBtn).performClick();
		tap((RecyclerView) activity.findViewById(R.id.stickerGridView), 0);
		tap((RecyclerView) activity.findViewById(R.id.stickerGridView), 0);
	}

	@Test
	public void stickersAreAddedDraggedAndPinched() {
		assertEquals(2, activity.stickers.size());
		// A delta of 2 accepts widths from 62 to 66.
		assertEquals(64, redWidth(160), 2);

		// A drag from the centre moves only the top sticker of the two, and the one beneath stays
		// at 160.
		drag(160, 160, 240, 240);
		assertEquals(64, redWidth(240), 2);
		// the one below stays
		assertEquals(64, redWidth(160), 2);

		// A pinch with fingers at 230 and 250 (20 apart) moving to 220 and 260 (40 apart) doubles
		// their distance, so the disc grows from 64 to 128; the second finger's index 1 is shifted
		// into the action bits.
		sorter.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 230, 240));
		sorter.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN
				| 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 230, 240, 250, 240));
		sorter.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 220, 240, 260, 240));
		sorter.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 220, 240));
		assertEquals(128, redWidth(240), 3);

		// a new sticker leaves the placed ones where they are
		tap((RecyclerView) activity.findViewById(R.id.stickerGridView), 0);
		assertEquals(3, activity.stickers.size());
		assertEquals(128, redWidth(240), 3);
	}

	@Test
	public void stickersStayPutOffTheStickerTab() {
		// With the frame tab open, the same drag must leave the stickers where they are: nothing
		// red on row 240.
		activity.findViewById(R.id.frameBtn).performClick();
		drag(160, 160, 240, 240);
		assertEquals(0, redWidth(240));
		assertEquals(64, redWidth(160), 2);
	}

	@Test
	public void dpadCentreSwitchesTheOutlines() {
		// the corner of the disc's square is bare until the outline is drawn
		assertEquals(Color.TRANSPARENT, drawn().getPixel(128, 128));
		// true means the key was consumed; a second press turns the outline off again.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
		assertEquals(Color.YELLOW, drawn().getPixel(128, 128));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
		assertEquals(Color.TRANSPARENT, drawn().getPixel(128, 128));
	}

	/**
	 * One pointer goes down, makes a single move straight to the target, and is lifted there.
	 */
	private void drag(float fromX, float fromY, float toX, float toY) {
		sorter.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, fromX, fromY));
		sorter.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, toX, toY));
		sorter.dispatchTouchEvent(event(MotionEvent.ACTION_UP, toX, toY));
	}

	private Bitmap drawn() {
		// The bitmap has the sorter's laid-out size, and draw paints the sorter with its stickers
		// into it.
		Bitmap bitmap = Bitmap.createBitmap(sorter.getWidth(), sorter.getHeight(), Bitmap.Config.ARGB_8888);
		sorter.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Counts every exactly red pixel along row y across the full width, so stacked discs on that
	 * row count once, as the area they cover.
	 */
	private int redWidth(int y) {
		Bitmap bitmap = drawn();
		int width = 0;
		for (int x = 0; x < bitmap.getWidth(); x++)
			if (bitmap.getPixel(x, y) == RED)
				width++;
		return width;
	}

	/** A touch event with one pointer per (x, y) pair. */
	private static MotionEvent event(int action, float... xy) {
		// x and y come in pairs; an odd last value is ignored.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer ids 0, 1 and so on match the pointer indexes.
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
		}
		// Down time and event time are equal; the remaining arguments give meta state 0, button
		// state 0, x and y precision 1, device id 0, edge flags 0, a touchscreen source and flags
		// 0.
		long time = SystemClock.uptimeMillis();
		return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
	}
}
