/*
 * Warms the image slightly, flattens it a little, then brightens it through exposure.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Valencia: warm and a little faded.
 */
public class InstagramValenciaFilter extends GPUImageFilterGroup {

	public InstagramValenciaFilter(Context context) {
		// White balance 5500 is just above the neutral 5000, and contrast 0.95 is just below the
		// neutral 1. Exposure 0.1 multiplies each channel by 2 to the power 0.1, about 1.07.
		super(Arrays.<GPUImageFilter>asList(new GPUImageWhiteBalanceFilter(5500.0f, 0.0f),
				new GPUImageContrastFilter(0.95f),
				new GPUImageExposureFilter(0.1f)));
	}
}
