// Stand-in (stubs/) for GPUImage's image object, the library's OpenGL ES renderer, which is not
// rebuilt: the build takes the library's filters and leaves its own GPUImage class out (pom.xml).
// No shader runs here: getBitmapWithFilterApplied hands back a copy of the picture, whatever
// filter was set.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {

	/**
	 * Unlike GPUImage, which throws where OpenGL ES 2.0 is not supported, this constructor checks
	 * nothing.
	 */
	public GPUImage(Context context) {
	}

	/**
	 * The filter is dropped here, whereas GPUImage keeps it for later rendering.
	 */
	public void setFilter(GPUImageFilter filter) {
	}

	/** The filtered picture: here a copy of it. */
	public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
		return bitmap.copy(bitmap.getConfig(), false);
	}

	/** Lets go of the picture on the GPU. */
	public void deleteImage() {
	}
}
