package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Brannan: hard contrast, muted colour and a yellow cast.
 */
public class InstagramBrannanFilter extends w {

	public InstagramBrannanFilter(Context context) {
		super(Arrays.<v>asList(new m(1.4f),
				new as(0.7f),
				new ap(1.1f, 1.05f, 0.85f)));
	}
}
