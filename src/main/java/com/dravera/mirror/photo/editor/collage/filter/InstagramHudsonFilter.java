/*
 * Cools the image, brightens it, then adds contrast.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Hudson: cool and bright.
 */
public class InstagramHudsonFilter extends GPUImageFilterGroup {

	public InstagramHudsonFilter(Context context) {
		// White balance 4000 sits below the neutral 5000, which cools the image. Brightness adds
		// 0.1, and contrast 1.1 is a tenth over the neutral 1.
		super(Arrays.<GPUImageFilter>asList(new GPUImageWhiteBalanceFilter(4000.0f, 0.0f),
				new GPUImageBrightnessFilter(0.1f),
				new GPUImageContrastFilter(1.1f)));
	}
}
