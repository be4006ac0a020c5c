// Stand-in (stubs/) for GPUImage's two-picture filter base class, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class bb extends v {

	public void a(Bitmap secondPicture) {
	}
}
