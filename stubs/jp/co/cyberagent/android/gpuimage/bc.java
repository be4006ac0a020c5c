// Stand-in (stubs/) for GPUImage's vignette filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

public class bc extends v {

	public bc(PointF center, float[] color, float start, float end) {
	}
}
