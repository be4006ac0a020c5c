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
 * Hefe: strong contrast and colour, warm, with darkened corners.
 */
public class InstagramHefeFilter extends w {

	public InstagramHefeFilter(Context context) {
		super(Arrays.<v>asList(new m(1.3f),
				new as(1.3f),
				new bd(5800.0f, 0.0f),
				new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f)));
	}
}
