package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Earlybird: warm and faded, with darkened corners.
 */
public class InstagramEarlybirdFilter extends w {

	public InstagramEarlybirdFilter(Context context) {
		super(Arrays.<v>asList(new bd(6000.0f, 0.0f),
				new as(0.8f),
				new m(0.9f),
				new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.8f)));
	}
}
