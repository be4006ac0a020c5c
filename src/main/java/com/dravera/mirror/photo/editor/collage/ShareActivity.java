/*
 * Shows the image file whose path arrives under the extra "mImageUri". A tap on the share button
 * offers it through the system chooser as a stream addressed by a file URI.
 */
package com.dravera.mirror.photo.editor.collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the saved photo, whose path comes under "mImageUri", and shares it as a JPEG.
 */
public class ShareActivity extends Activity implements View.OnClickListener {

	private String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		// Kept in a field because onClick needs the same path later.
		imagePath = getIntent().getStringExtra("mImageUri");
		((ImageView) findViewById(R.id.shareImage)).setImageBitmap(
				BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.shareBtn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent send = new Intent(Intent.ACTION_SEND);
		// The type is always image/jpeg, whatever the file holds.
		send.setType("image/jpeg");
		send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		startActivity(Intent.createChooser(send, getString(R.string.share)));
	}
}
