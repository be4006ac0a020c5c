/*
 * A fixed GPUImage filter chain, applied in list order: a rose tint, then lower contrast, then a
 * brightness lift.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;

/**
 * 1977: a rose tint, lifted and faded.
 */
public class Instagram1977Filter extends GPUImageFilterGroup {

	public Instagram1977Filter(Context context) {
		// Red is scaled by 1.1 and green by 0.95, with blue left at 1. Contrast 0.9 sits below the
		// neutral 1, and brightness adds 0.1 to the neutral 0.
		super(Arrays.<GPUImageFilter>asList(new GPUImageRGBFilter(1.1f, 0.95f, 1.0f),
				new GPUImageContrastFilter(0.9f),
				new GPUImageBrightnessFilter(0.1f)));
	}
}
