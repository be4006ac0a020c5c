/*
 * Runs the real start-up path under Robolectric on the photo named by a system property.
 * Editing.open answers MainActivity's image request and starts the editor. The main looper then
 * runs until idle, so queued work is done. Finally the window's decor view is drawn into a bitmap,
 * which is written out as a PNG.
 */
package com.dravera.mirror.photo.editor.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host would, on the photo named by -Dphoto=PATH: MainActivity's request
 * for an image is answered with that photo, the editor it starts is opened, and a screenshot of
 * it goes to target/editor.png. Not a test: Surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// Without -Dphoto the property is null, and the File constructor fails at once.
		File photo = new File(System.getProperty("photo"));
		MasterActivity editor = Editing.open(photo).get();
		// Lets work posted to the main looper run before the drawing below.
		Editing.idle();
		View screen = editor.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, so the screenshot covers the whole
		// window.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		File out = new File("target/editor.png");
		FileOutputStream os = new FileOutputStream(out);
		// The PNG format is lossless, so the quality argument has no effect here.
		shot.compress(Bitmap.CompressFormat.PNG, 100, os);
		os.close();
		System.out.println("Editor opened on " + photo + "; screenshot: " + out.getAbsolutePath());
	}
}
