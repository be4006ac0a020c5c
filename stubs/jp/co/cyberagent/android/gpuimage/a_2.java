// Stand-in (stubs/) for GPUImage's image object, under the name MasterActivity calls: a GPU renderer, not rebuilt.
// No shader runs here: a(Bitmap) hands back a copy of the picture, whatever filter was set.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {

	public a_2(Context context) {
	}

	/** Sets the filter. */
	public void a(v filter) {
	}

	/** The filtered picture: here a copy of it. */
	public Bitmap a(Bitmap picture) {
		return picture.copy(picture.getConfig(), false);
	}

	/** Lets go of the picture on the GPU. */
	public void a() {
	}
}
