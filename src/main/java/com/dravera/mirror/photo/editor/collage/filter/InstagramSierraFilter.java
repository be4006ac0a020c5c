package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Sierra: soft and faded.
 */
public class InstagramSierraFilter extends w {

	public InstagramSierraFilter(Context context) {
		super(Arrays.<v>asList(new m(0.85f),
				new as(0.8f),
				new aa(0.4f, 0.9f)));
	}
}
