/*
 * Robolectric tests for the filter grid of MasterActivity. The setup opens an editor and looks up
 * filterGridView before any button is pressed, so each test decides whether the filter mode is
 * entered. Results are checked by Bitmap identity, whether image1 holds a new object after a tap,
 * and by mirror symmetry between the paired image views, not by filter colours.
 */
package com.dravera.mirror.photo.editor.collage;

import static com.dravera.mirror.photo.editor.collage.Editing.idle;
import static com.dravera.mirror.photo.editor.collage.Editing.open;
import static com.dravera.mirror.photo.editor.collage.Editing.photo;
import static com.dravera.mirror.photo.editor.collage.Editing.shown;
import static com.dravera.mirror.photo.editor.collage.Editing.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MasterActivity activity;
	private RecyclerView grid;

	@Before
	public void openEditor() throws Exception {
		activity = open(photo(folder.getRoot(), 200, 100, 0)).get();
		grid = (RecyclerView) activity.findViewById(R.id.filterGridView);
	}

	@Test
	public void tapsBeforeTheFilterButtonAreIgnored() {
		Bitmap before = shown(activity, R.id.image1);
		// Shows the panel directly, without filterBtn, so the grid can be tapped while the filter
		// mode is never chosen.
		activity.findViewById(R.id.panelfilterGallery).setVisibility(View.VISIBLE);
		idle();
		tap(grid, 0);
		// assertSame requires the very same Bitmap object, so any redraw at all would fail this.
		assertSame(before, shown(activity, R.id.image1));
	}

	@Test
	public void eachFilterRedrawsTheCurrentArrangement() {
		activity.findViewById(R.id.filterBtn).performClick();
		// Every grid position from 0 to 22 is tapped once, in order.
		for (int position = 0; position < 23; position++) {
			Bitmap before = shown(activity, R.id.image1);
			tap(grid, position);
			Bitmap first = shown(activity, R.id.image1);
			assertNotSame("filter " + position, before, first);
			assertMirrored(first, shown(activity, R.id.image2));
		}

		// Switches to the four-image arrangement 14, then goes back to the filter panel.
		activity.findViewById(R.id.collageBtn).performClick();
		tap((RecyclerView) activity.findViewById(R.id.mirrorGridView), 14);
		activity.findViewById(R.id.filterBtn).performClick();
		Bitmap before = shown(activity, R.id.image5);
		tap(grid, 6);
		Bitmap fifth = shown(activity, R.id.image5);
		assertNotSame(before, fifth);
		// The filtered picture is the same object in image1 and image5.
		assertSame(fifth, shown(activity, R.id.image1));
		assertMirrored(fifth, shown(activity, R.id.image4));
	}

	private static void assertMirrored(Bitmap picture, Bitmap mirror) {
		// Compares pixels 10 in from each edge on the middle row with the opposite ones in the
		// mirror; for a 480-wide picture, last is 479 and x 10 is matched with x 469.
		int last = picture.getWidth() - 1, y = picture.getHeight() / 2;
		assertEquals(picture.getPixel(10, y), mirror.getPixel(last - 10, y));
		assertEquals(picture.getPixel(last - 10, y), mirror.getPixel(10, y));
	}
}
