package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Lomo: saturated and contrasty, with dark corners.
 */
public class InstagramLomoFilter extends w {

	public InstagramLomoFilter(Context context) {
		super(Arrays.<v>asList(new as(1.5f),
				new m(1.4f),
				new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.2f, 0.7f)));
	}
}
