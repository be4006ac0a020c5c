/*
 * Robolectric tests that drive MasterActivity through its editor screens and check what the image
 * views show: the picked photo beside its mirror, EXIF rotation, mirror arrangements chosen from a
 * thumbnail grid, frames chosen from a second grid, and the back button. Each test builds a fresh
 * 200x100 photo in the rule's temporary folder with the Editing helpers and opens an editor on it.
 * The pixel checks expect that photo to be red on its left half and blue on its right. Only the
 * folder rule is shared between tests; each one opens its own activity.
 */
package com.dravera.mirror.photo.editor.collage;

import static com.dravera.mirror.photo.editor.collage.Editing.blue;
import static com.dravera.mirror.photo.editor.collage.Editing.open;
import static com.dravera.mirror.photo.editor.collage.Editing.photo;
import static com.dravera.mirror.photo.editor.collage.Editing.red;
import static com.dravera.mirror.photo.editor.collage.Editing.shown;
import static com.dravera.mirror.photo.editor.collage.Editing.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void opensThePickedPhotoBesideItsMirror() throws Exception {
		// The last argument is passed on as the EXIF orientation: 0 here, 6 in the rotation test
		// below.
		File photo = photo(folder.getRoot(), 200, 100, 0);
		// Only the intent's target class is checked here; the activity itself is opened separately
		// through open.
		Intent editor = Editing.pick(photo);
		assertEquals(MasterActivity.class.getName(), editor.getComponent().getClassName());
		MasterActivity activity = open(photo).get();

		Bitmap first = shown(activity, R.id.image1), second = shown(activity, R.id.image2);
		// fitted into the screen-wide square, keeping the aspect ratio
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		// A 2:1 photo fitted to a square as wide as the screen keeps its ratio: a 480-pixel screen
		// gives 480x240, so the height is width / 2.
		assertEquals(width, first.getWidth());
		assertEquals(width / 2, first.getHeight());
		// x = 10 and width - 10 sample near the two edges of row 50, which is inside the bitmap
		// whenever its height width / 2 is above 50; the mirror in image2 has the colours swapped.
		assertTrue(red(first.getPixel(10, 50)) && blue(first.getPixel(width - 10, 50)));
		assertTrue(blue(second.getPixel(10, 50)) && red(second.getPixel(width - 10, 50)));
		// The default arrangement shows one pair only, so the third image's layout and the m2 row
		// stay hidden.
		assertEquals(View.GONE, activity.findViewById(R.id.image3lyt).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.m2).getVisibility());
	}

	@Test
	public void exifOrientationSixTurnsThePhotoByNinetyDegrees() throws Exception {
		MasterActivity activity = open(photo(folder.getRoot(), 200, 100, 6)).get();

		Bitmap first = shown(activity, R.id.image1);
		// Orientation 6 turns the landscape 200x100 photo into a portrait bitmap.
		assertTrue(first.getHeight() > first.getWidth());
		// the left half (red) turns to the top
		assertTrue(red(first.getPixel(first.getWidth() / 2, 10)));
		assertTrue(blue(first.getPixel(first.getWidth() / 2, first.getHeight() - 10)));
	}

	@Test
	public void mirrorThumbnailsSetTheArrangement() throws Exception {
		MasterActivity activity = open(photo(folder.getRoot(), 200, 100, 0)).get();
		// The collage button opens the panel that holds mirrorGridView.
		activity.findViewById(R.id.collageBtn).performClick();
		RecyclerView grid = (RecyclerView) activity.findViewById(R.id.mirrorGridView);

		// Arrangement 2 puts the mirror first: image1 starts blue and image2 starts red, and the
		// second row stays hidden.
		tap(grid, 2);
		assertTrue(blue(shown(activity, R.id.image1).getPixel(10, 50)));
		assertTrue(red(shown(activity, R.id.image2).getPixel(10, 50)));
		assertEquals(View.GONE, activity.findViewById(R.id.m2).getVisibility());

		// Arrangement 14 shows the m2 row, whose image4 and image5 repeat the pair in reverse
		// order, while image3lyt stays hidden.
		tap(grid, 14);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.m2).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.image3lyt).getVisibility());
		assertTrue(red(shown(activity, R.id.image1).getPixel(10, 50)));
		assertTrue(blue(shown(activity, R.id.image2).getPixel(10, 50)));
		assertTrue(blue(shown(activity, R.id.image4).getPixel(10, 50)));
		assertTrue(red(shown(activity, R.id.image5).getPixel(10, 50)));
	}

	@Test
	public void frameThumbnailsSetAndClearTheFrame() throws Exception {
		MasterActivity activity = open(photo(folder.getRoot(), 200, 100, 0)).get();
		activity.findViewById(R.id.frameBtn).performClick();
		RecyclerView grid = (RecyclerView) activity.findViewById(R.id.frameGridView);
		View frame = activity.findViewById(R.id.frameImageView);

		tap(grid, 3);
		// getCreatedFromResId gives the drawable resource the background was made from, so grid
		// position n is expected to give frame_n.
		assertEquals(R.drawable.frame_3, shadowOf(frame.getBackground()).getCreatedFromResId());
		tap(grid, 15);
		assertEquals(R.drawable.frame_15, shadowOf(frame.getBackground()).getCreatedFromResId());
		// Position 0 removes the background instead of choosing a frame.
		tap(grid, 0);
		assertNull(frame.getBackground());
	}

	@Test
	public void backClosesTheOpenPanelThenLeaves() throws Exception {
		MasterActivity activity = open(photo(folder.getRoot(), 200, 100, 0)).get();
		activity.findViewById(R.id.stickerBtn).performClick();
		View panel = activity.findViewById(R.id.panelstickerGallery);
		assertEquals(View.VISIBLE, panel.getVisibility());

		// The first back press only closes the open panel; the second one finishes the activity.
		activity.onBackPressed();
		assertEquals(View.GONE, panel.getVisibility());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
