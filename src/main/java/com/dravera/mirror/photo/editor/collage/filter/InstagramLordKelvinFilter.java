/*
 * Warms the image twice over and strengthens its colour.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * LordKelvin: a strong orange warmth.
 */
public class InstagramLordKelvinFilter extends GPUImageFilterGroup {

	public InstagramLordKelvinFilter(Context context) {
		// White balance 7500 is well above the neutral 5000. Saturation 1.2 sits between the two
		// warm steps. The RGB step then scales red by 1.15 and blue by 0.8, which pushes the
		// colours toward orange.
		super(Arrays.<GPUImageFilter>asList(new GPUImageWhiteBalanceFilter(7500.0f, 0.0f),
				new GPUImageSaturationFilter(1.2f),
				new GPUImageRGBFilter(1.15f, 1.0f, 0.8f)));
	}
}
