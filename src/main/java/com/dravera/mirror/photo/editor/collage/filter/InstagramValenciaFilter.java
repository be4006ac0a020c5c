package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Valencia: warm and a little faded.
 */
public class InstagramValenciaFilter extends w {

	public InstagramValenciaFilter(Context context) {
		super(Arrays.<v>asList(new bd(5500.0f, 0.0f),
				new m(0.95f),
				new u(0.1f)));
	}
}
