/*
 * Chains four GPUImage filters in order: brighter, more contrast, more saturation, then darkened
 * corners.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * Amaro: brighter and more saturated, with darkened corners.
 */
public class InstagramAmaroFilter extends GPUImageFilterGroup {

	public InstagramAmaroFilter(Context context) {
		// Brightness is +0.1 over the neutral 0, and contrast 1.1 and saturation 1.3 sit over the
		// neutral 1. The black vignette is centred at (0.5, 0.5) in texture coordinates; it starts
		// darkening at 0.3 from the centre and is full at 0.9.
		super(Arrays.<GPUImageFilter>asList(new GPUImageBrightnessFilter(0.1f),
				new GPUImageContrastFilter(1.1f),
				new GPUImageSaturationFilter(1.3f),
				new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.9f)));
	}
}
