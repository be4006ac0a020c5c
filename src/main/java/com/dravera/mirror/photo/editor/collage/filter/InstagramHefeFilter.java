/*
 * Raises contrast and saturation, warms the result, then darkens the corners.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Hefe: strong contrast and colour, warm, with darkened corners.
 */
public class InstagramHefeFilter extends GPUImageFilterGroup {

	public InstagramHefeFilter(Context context) {
		// Contrast and saturation are both 1.3 against a neutral 1. White balance 5800 is a little
		// warmer than the neutral 5000. The black vignette starts at 0.3 from the middle and is
		// full at 0.75, so its dark ring is tighter than an end of 0.9 would give.
		super(Arrays.<GPUImageFilter>asList(new GPUImageContrastFilter(1.3f),
				new GPUImageSaturationFilter(1.3f),
				new GPUImageWhiteBalanceFilter(5800.0f, 0.0f),
				new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f)));
	}
}
