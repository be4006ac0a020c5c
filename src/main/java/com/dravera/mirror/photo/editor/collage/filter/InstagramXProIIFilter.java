/*
 * Applies hard contrast, then a channel tint, then dark corners.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * XProII: hard contrast, a yellow-green cast and dark corners.
 */
public class InstagramXProIIFilter extends GPUImageFilterGroup {

	public InstagramXProIIFilter(Context context) {
		// Contrast 1.5 is the strongest step in the chain. The RGB step lifts green to 1.05 and
		// drops blue to 0.9. The black vignette starts at 0.3 and is full at 0.75.
		super(Arrays.<GPUImageFilter>asList(new GPUImageContrastFilter(1.5f),
				new GPUImageRGBFilter(1.0f, 1.05f, 0.9f),
				new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f)));
	}
}
