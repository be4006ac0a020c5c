package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * XProII: hard contrast, a yellow-green cast and dark corners.
 */
public class InstagramXProIIFilter extends w {

	public InstagramXProIIFilter(Context context) {
		super(Arrays.<v>asList(new m(1.5f),
				new ap(1.0f, 1.05f, 0.9f),
				new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f)));
	}
}
