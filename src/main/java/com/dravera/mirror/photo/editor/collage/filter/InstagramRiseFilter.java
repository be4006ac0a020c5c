/*
 * Brightens the image, warms it, then lifts the shadows.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Rise: a warm glow with lifted shadows.
 */
public class InstagramRiseFilter extends GPUImageFilterGroup {

	public InstagramRiseFilter(Context context) {
		// Brightness adds 0.1, and white balance 5600 is slightly warmer than the neutral 5000.
		// The highlight-shadow step lifts shadows by 0.3, where 0 would leave them alone, and its
		// highlights value of 1.0 leaves highlights unchanged.
		super(Arrays.<GPUImageFilter>asList(new GPUImageBrightnessFilter(0.1f),
				new GPUImageWhiteBalanceFilter(5600.0f, 0.0f),
				new GPUImageHighlightShadowFilter(0.3f, 1.0f)));
	}
}
