package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Hudson: cool and bright.
 */
public class InstagramHudsonFilter extends w {

	public InstagramHudsonFilter(Context context) {
		super(Arrays.<v>asList(new bd(4000.0f, 0.0f),
				new f(0.1f),
				new m(1.1f)));
	}
}
