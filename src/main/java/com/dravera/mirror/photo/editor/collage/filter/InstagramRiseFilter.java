package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Rise: a warm glow with lifted shadows.
 */
public class InstagramRiseFilter extends w {

	public InstagramRiseFilter(Context context) {
		super(Arrays.<v>asList(new f(0.1f),
				new bd(5600.0f, 0.0f),
				new aa(0.3f, 1.0f)));
	}
}
