/*
 * Lowers contrast and saturation, then lifts the shadows and dims the highlights.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

/**
 * Sierra: soft and faded.
 */
public class InstagramSierraFilter extends GPUImageFilterGroup {

	public InstagramSierraFilter(Context context) {
		// Contrast 0.85 and saturation 0.8 sit below the neutral 1. A shadows value of 0.4 lifts
		// the dark areas, and a highlights value of 0.9, under the neutral 1, tones down the
		// bright ones.
		super(Arrays.<GPUImageFilter>asList(new GPUImageContrastFilter(0.85f),
				new GPUImageSaturationFilter(0.8f),
				new GPUImageHighlightShadowFilter(0.4f, 0.9f)));
	}
}
