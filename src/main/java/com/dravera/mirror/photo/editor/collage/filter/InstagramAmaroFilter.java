package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Amaro: brighter and more saturated, with darkened corners.
 */
public class InstagramAmaroFilter extends w {

	public InstagramAmaroFilter(Context context) {
		super(Arrays.<v>asList(new f(0.1f),
				new m(1.1f),
				new as(1.3f),
				new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.9f)));
	}
}
