package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;
import jp.co.cyberagent.android.gpuimage.y;

/**
 * Inkwell: black and white, a little more contrast.
 */
public class InstagramInkwellFilter extends w {

	public InstagramInkwellFilter(Context context) {
		super(Arrays.<v>asList(new y(),
				new m(1.2f)));
	}
}
