/*
 * Entry activity. On a first creation it asks the system for any image. When the result comes
 * back, it copies the picked content into a fixed file in the cache folder and starts
 * MasterActivity with that file's absolute path under "imageUri". It finishes itself after any
 * result, so it never stays behind the editor. A failed copy is only logged, and no editor is
 * started.
 */
package com.dravera.mirror.photo.editor.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's start: asks the system for an image, copies it to the cache folder and opens the
 * editor on that copy under the extra "imageUri". A cancel just finishes.
 */
public class MainActivity extends Activity {

	private static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated activity skips this, so the request is not sent twice.
		if (savedInstanceState == null) {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("image/*");
			startActivityForResult(pick, PICK_IMAGE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null
				&& data.getData() != null) {
			// The name is the same every time, so each pick overwrites the previous copy.
			File photo = new File(getCacheDir(), "picked_photo");
			try {
				InputStream is = getContentResolver().openInputStream(data.getData());
				try {
					OutputStream os = new FileOutputStream(photo);
					try {
						byte[] buff = new byte[8192];
						int len;
						// Copies in 8 KB chunks until read reports no more bytes.
						while ((len = is.read(buff)) > 0)
							os.write(buff, 0, len);
					} finally {
						os.close();
					}
				} finally {
					is.close();
				}
				Intent editor = new Intent(this, MasterActivity.class);
				editor.putExtra("imageUri", photo.getAbsolutePath());
				startActivity(editor);
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		// Reached on success, cancel and failure alike.
		finish();
	}
}
