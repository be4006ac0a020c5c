/*
 * Tints the image yellow, brightens it, then mutes its colour.
 */
package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

/**
 * Walden: a washed-out yellow tint.
 */
public class InstagramWaldenFilter extends GPUImageFilterGroup {

	public InstagramWaldenFilter(Context context) {
		// Scaling red and green by 1.05 and blue by 0.85 makes the yellow. Brightness then adds
		// 0.1, and saturation 0.85 washes the result out.
		super(Arrays.<GPUImageFilter>asList(new GPUImageRGBFilter(1.05f, 1.05f, 0.85f),
				new GPUImageBrightnessFilter(0.1f),
				new GPUImageSaturationFilter(0.85f)));
	}
}
