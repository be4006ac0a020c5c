/*
 * Warms, mutes and softens the image, then darkens the corners, in that order.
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
 * Earlybird: warm and faded, with darkened corners.
 */
public class InstagramEarlybirdFilter extends GPUImageFilterGroup {

	public InstagramEarlybirdFilter(Context context) {
		// White balance 6000 is above the filter's neutral 5000, so it warms the image with no
		// tint. Saturation 0.8 and contrast 0.9 sit below the neutral 1. The black vignette is
		// centred in the middle; it starts at 0.3 and is full at 0.8.
		super(Arrays.<GPUImageFilter>asList(new GPUImageWhiteBalanceFilter(6000.0f, 0.0f),
				new GPUImageSaturationFilter(0.8f),
				new GPUImageContrastFilter(0.9f),
				new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.8f)));
	}
}
