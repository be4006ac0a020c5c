// Stand-in (stubs/) for GPUImage's tone-curve filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

import java.io.InputStream;

public class ba extends v {

	public void a(InputStream curveFile) {
	}
}
