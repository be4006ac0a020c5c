package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * 1977: a rose tint, lifted and faded.
 */
public class Instagram1977Filter extends w {

	public Instagram1977Filter(Context context) {
		super(Arrays.<v>asList(new ap(1.1f, 0.95f, 1.0f),
				new m(0.9f),
				new f(0.1f)));
	}
}
