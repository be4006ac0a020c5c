package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;
import jp.co.cyberagent.android.gpuimage.x;

/**
 * Nashville: a warm pink cast, faded.
 */
public class InstagramNashvilleFilter extends w {

	public InstagramNashvilleFilter(Context context) {
		super(Arrays.<v>asList(new ap(1.1f, 1.0f, 0.9f),
				new m(0.9f),
				new x(0.9f)));
	}
}
