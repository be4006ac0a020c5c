/*
 * Chains three GPUImage filters in order: more contrast, less saturation, then a warm scaling of
 * the channels.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

/**
 * Brannan: hard contrast, muted colour and a yellow cast.
 */
public class InstagramBrannanFilter extends GPUImageFilterGroup {

	public InstagramBrannanFilter(Context context) {
		// Contrast 1.4 and saturation 0.7 are measured against a neutral 1. The RGB step scales
		// red by 1.1, green by 1.05 and blue by 0.85, which turns the muted result yellow.
		super(Arrays.<GPUImageFilter>asList(new GPUImageContrastFilter(1.4f),
				new GPUImageSaturationFilter(0.7f),
				new GPUImageRGBFilter(1.1f, 1.05f, 0.85f)));
	}
}
