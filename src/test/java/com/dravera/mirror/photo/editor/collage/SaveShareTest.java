/*
 * Robolectric tests for saving from MasterActivity and for ShareActivity. A save writes the square
 * collage as a numbered JPEG under a folder in external storage when it is mounted, and as the
 * file insta_mirror in the app's files folder when no storage state is set. After a save the
 * editor shows a toast, asks the media scanner for the file, starts ShareActivity with the path in
 * the "mImageUri" extra and finishes. A copy that cannot be written is reported by a toast, and
 * the editor then neither starts ShareActivity nor finishes. ShareActivity is also built on its
 * own from that extra to check the chooser it launches.
 */
package com.dravera.mirror.photo.editor.collage;

import static com.dravera.mirror.photo.editor.collage.Editing.blue;
import static com.dravera.mirror.photo.editor.collage.Editing.open;
import static com.dravera.mirror.photo.editor.collage.Editing.photo;
import static com.dravera.mirror.photo.editor.collage.Editing.red;
import static com.dravera.mirror.photo.editor.collage.Editing.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void saveWritesTheNumberedJpegAndOpensTheShareScreen() throws Exception {
		// Mounted storage sends the save to the external folder rather than the app files.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File photo = photo(folder.getRoot(), 200, 100, 0);
		ActivityController<MasterActivity> editor = open(photo);
		MasterActivity activity = editor.get();
		activity.findViewById(R.id.saveBtn).performClick();

		File app = new File(Environment.getExternalStorageDirectory(), "Mirror Photo Editor");
		// The first save in an empty folder is expected to be number 1.
		File saved = new File(app, "DCIM/insta_mirror1.jpg");
		Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width, picture.getWidth());
		assertEquals(width, picture.getHeight());
		// the photo's middle (red, blue) beside its mirror (blue, red)
		int y = width / 2;
		assertTrue(red(picture.getPixel(width / 8, y)) && blue(picture.getPixel(width * 3 / 8, y)));
		assertTrue(blue(picture.getPixel(width * 5 / 8, y)) && red(picture.getPixel(width * 7 / 8, y)));

		assertEquals("Save to : Mirror Photo Editor", ShadowToast.getTextOfLatestToast());
		// The media scanner must have been asked for the exact saved path.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
		// getNextStartedActivity takes the intent that the save started.
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals(saved.getAbsolutePath(), share.getStringExtra("mImageUri"));
		assertTrue(activity.isFinishing());
		// The temporary JPEG is still there after the save; it is deleted only when the controller
		// drives the activity through pause, stop and destroy.
		File temp = new File(app, "temp/img_temp.jpg");
		assertTrue(temp.exists());
		editor.pause().stop().destroy();
		assertFalse(temp.exists());

		// A second editor on the same photo must not overwrite the first file, so its save is
		// expected as number 2.
		open(photo).get().findViewById(R.id.saveBtn).performClick();
		assertNotNull(BitmapFactory.decodeFile(new File(app, "DCIM/insta_mirror2.jpg").getPath()));
	}

	@Test
	public void withoutStorageTheCopyGoesToTheAppFiles() throws Exception {
		MasterActivity activity = open(photo(folder.getRoot(), 200, 100, 0)).get();
		activity.findViewById(R.id.saveBtn).performClick();

		// Without a mounted storage state, the copy is a file named insta_mirror, with no
		// extension, in getFilesDir().
		File saved = new File(activity.getFilesDir(), "insta_mirror");
		assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
		assertEquals(saved.getAbsolutePath(),
				shadowOf(activity).getNextStartedActivity().getStringExtra("mImageUri"));
	}

	@Test
	public void aFailedCopyIsReportedAndTheEditorStays() throws Exception {
		MasterActivity activity = open(photo(folder.getRoot(), 200, 100, 0)).get();
		// A folder at the copy's path makes writing the file fail; mkdirs must return true so the
		// test knows that folder is really there.
		assertTrue(new File(activity.getFilesDir(), "insta_mirror").mkdirs());
		// Drops any intents started while the editor opened, so the null check below sees only
		// what the save started.
		shadowOf(activity).clearNextStartedActivities();
		activity.findViewById(R.id.saveBtn).performClick();

		assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void shareScreenShowsAndSharesTheSavedPhoto() throws Exception {
		File saved = photo(folder.getRoot(), 200, 100, 0);
		// setup takes the activity through its start-up lifecycle, with the photo's path as the
		// extra.
		ShareActivity activity = Robolectric.buildActivity(ShareActivity.class,
				new Intent().putExtra("mImageUri", saved.getPath())).setup().get();
		// The photo is expected at its own 200-pixel width, not scaled to the screen.
		assertEquals(200, shown(activity, R.id.shareImage).getWidth());

		activity.findViewById(R.id.shareBtn).performClick();
		// The share button starts a chooser that wraps an ACTION_SEND intent with the JPEG type
		// and a file Uri of the saved path.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
