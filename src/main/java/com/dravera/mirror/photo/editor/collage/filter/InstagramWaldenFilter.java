package com.dravera.mirror.photo.editor.collage.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Walden: a washed-out yellow tint.
 */
public class InstagramWaldenFilter extends w {

	public InstagramWaldenFilter(Context context) {
		super(Arrays.<v>asList(new ap(1.05f, 1.05f, 0.85f),
				new f(0.1f),
				new as(0.85f)));
	}
}
