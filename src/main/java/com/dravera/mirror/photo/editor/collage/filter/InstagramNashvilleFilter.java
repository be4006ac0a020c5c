/*
 * Tints the image, flattens it, then brightens the midtones.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;

/**
 * Nashville: a warm pink cast, faded.
 */
public class InstagramNashvilleFilter extends GPUImageFilterGroup {

	public InstagramNashvilleFilter(Context context) {
		// Red is scaled by 1.1 and blue by 0.9, and contrast 0.9 flattens the image. Gamma 0.9
		// raises each channel to the power 0.9, so a mid grey of 0.5 becomes about 0.54.
		super(Arrays.<GPUImageFilter>asList(new GPUImageRGBFilter(1.1f, 1.0f, 0.9f),
				new GPUImageContrastFilter(0.9f),
				new GPUImageGammaFilter(0.9f)));
	}
}
