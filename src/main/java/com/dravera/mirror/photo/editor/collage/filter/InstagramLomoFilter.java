/*
 * Boosts colour and contrast, then darkens the corners.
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

/**
 * Lomo: saturated and contrasty, with dark corners.
 */
public class InstagramLomoFilter extends GPUImageFilterGroup {

	public InstagramLomoFilter(Context context) {
		// Saturation 1.5 and contrast 1.4 are measured against a neutral 1. The black vignette,
		// centred at (0.5, 0.5), starts at 0.2 and is full at 0.7, the widest dark edge among
		// these filters.
		super(Arrays.<GPUImageFilter>asList(new GPUImageSaturationFilter(1.5f),
				new GPUImageContrastFilter(1.4f),
				new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.2f, 0.7f)));
	}
}
