/*
 * Scales a bitmap by one factor for both sides, so that it fits inside the target box and keeps
 * its aspect ratio.
 */
package com.dravera.mirror.photo.editor.collage;

import android.graphics.Bitmap;

public class BitmapScaler {

	/**
	 * FIT gives the largest size inside the box that keeps the aspect ratio.
	 */
	public enum ScalingLogic {
		FIT
	}

	public static Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight,
			ScalingLogic scalingLogic) {
		// The smaller ratio wins. For example, 400x200 into a 100x100 box gives min(0.25, 0.5) =
		// 0.25, so the result is 100x50.
		float scale = Math.min((float) dstWidth / src.getWidth(),
				(float) dstHeight / src.getHeight());
		// Each side is kept at 1 or more, because createScaledBitmap rejects a size of zero.
		int width = Math.max(1, Math.round(src.getWidth() * scale));
		int height = Math.max(1, Math.round(src.getHeight() * scale));
		return Bitmap.createScaledBitmap(src, width, height, true);
	}
}
