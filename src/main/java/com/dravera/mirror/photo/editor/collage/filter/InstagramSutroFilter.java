package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Sutro: dark and muted with a purple cast, dark corners.
 */
public class InstagramSutroFilter extends w {

	public InstagramSutroFilter(Context context) {
		super(Arrays.<v>asList(new u(-0.3f),
				new as(0.6f),
				new ap(1.0f, 0.9f, 1.05f),
				new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.25f, 0.75f)));
	}
}
