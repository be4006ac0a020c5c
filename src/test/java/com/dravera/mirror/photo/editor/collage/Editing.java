/*
 * Helpers shared by the tests and AppStart that act as both the user and the Android host under
 * Robolectric. pick drives MainActivity through its image request using a shadow content resolver,
 * and open feeds the resulting intent to MasterActivity. tap sends synthetic touches to a
 * RecyclerView. The colour checks let tests compare pixels of the two-colour test photo despite
 * JPEG loss. idle runs the main looper, so each step's posted work is done before the next step
 * starts.
 */
package com.dravera.mirror.photo.editor.collage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** What the tests and AppStart do as the user and the host: pick a photo, open it, tap. */
final class Editing {

	private Editing() {
	}

	/** A JPEG, left half red and right half blue, with the given EXIF Orientation (0: none). */
	static File photo(File dir, int width, int height, int orientation) throws IOException {
		// The two flat halves let a test tell left from right after decoding, and so spot a
		// mirrored or turned picture.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		canvas.drawRect(0, 0, width / 2f, height, paint);
		paint.setColor(Color.BLUE);
		canvas.drawRect(width / 2f, 0, width, height, paint);
		// Named by orientation, so photos with different orientations sit side by side in one
		// folder; a second photo with the same orientation overwrites the first.
		File file = new File(dir, "photo" + orientation + ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		out.close();
		// Written after compressing, because Bitmap.compress writes no EXIF data. An orientation
		// of 0 leaves the tag out entirely.
		if (orientation != 0) {
			ExifInterface exif = new ExifInterface(file.getAbsolutePath());
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
			exif.saveAttributes();
		}
		return file;
	}

	/** Starts the app, answers its request for an image with the photo, returns the editor's intent. */
	static Intent pick(File photo) throws IOException {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
		assertEquals("image/*", request.getType());
		// Any content URI would do here, because the shadow resolver answers it with the photo's
		// stream.
		Uri picked = Uri.parse("content://media/external/images/media/1");
		shadowOf(main.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
		// Delivers the result as the picker would. This makes MainActivity copy the file and start
		// the editor, and that started intent is what pick returns.
		shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
		return shadowOf(main).getNextStartedActivity();
	}

	static ActivityController<MasterActivity> open(File photo) throws IOException {
		// setup takes MasterActivity from create through resume until it is visible, so its views
		// exist when the caller gets the controller.
		return Robolectric.buildActivity(MasterActivity.class, pick(photo)).setup();
	}

	static Bitmap shown(Activity activity, int id) {
		// Expects the view to hold a BitmapDrawable; any other drawable makes the cast throw.
		return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
	}

	static void idle() {
		// Runs every task on the main looper that is already due.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger down and up on the thumbnail at the position, scrolled into view first. */
	static void tap(RecyclerView grid, int position) {
		// Scrolling and then idling lets layout create the child, which findViewByPosition needs;
		// otherwise an off-screen position would give null.
		grid.scrollToPosition(position);
		idle();
		View child = grid.getLayoutManager().findViewByPosition(position);
		// The centre of the child in the grid's own coordinates, which is what dispatchTouchEvent
		// expects.
		float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
		long time = SystemClock.uptimeMillis();
		// A DOWN and an UP at one point, 50 ms apart, stay well under the long-press timeout.
		// ItemClickHelper's detector therefore sees a single tap, and the click fires on the UP.
		grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** Whether the colour is mostly red (or blue) after JPEG's losses. */
	static boolean red(int color) {
		// The thresholds leave room for JPEG drift, so a decoded (230, 20, 35) still counts as
		// red.
		return Color.red(color) > 180 && Color.blue(color) < 80;
	}

	static boolean blue(int color) {
		// The same test with the channels swapped, so (25, 10, 240) counts as blue.
		return Color.blue(color) > 180 && Color.red(color) < 80;
	}
}
