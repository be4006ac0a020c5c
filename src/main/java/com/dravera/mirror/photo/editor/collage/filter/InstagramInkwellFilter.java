/*
 * Converts the image to grey first, then adds contrast.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;

/**
 * Inkwell: black and white, a little more contrast.
 */
public class InstagramInkwellFilter extends GPUImageFilterGroup {

	public InstagramInkwellFilter(Context context) {
		// Grey comes first, so the contrast step of 1.2, a fifth over neutral, acts on brightness
		// alone.
		super(Arrays.<GPUImageFilter>asList(new GPUImageGrayscaleFilter(),
				new GPUImageContrastFilter(1.2f)));
	}
}
