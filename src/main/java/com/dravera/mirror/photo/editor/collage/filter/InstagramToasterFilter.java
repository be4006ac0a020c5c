/*
 * Warms the image, adds contrast, then darkens the corners.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Toaster: burnt warmth and contrast, dark corners.
 */
public class InstagramToasterFilter extends GPUImageFilterGroup {

	public InstagramToasterFilter(Context context) {
		// White balance 6500 is 1500 above the neutral 5000, and contrast 1.3 is well over the
		// neutral 1. The black vignette is centred in the middle; it starts at 0.3 and is full at
		// 0.8.
		super(Arrays.<GPUImageFilter>asList(new GPUImageWhiteBalanceFilter(6500.0f, 0.0f),
				new GPUImageContrastFilter(1.3f),
				new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.8f)));
	}
}
