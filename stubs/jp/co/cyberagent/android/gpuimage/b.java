// Stand-in (stubs/) for GPUImage's 3x3 convolution filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class b extends v {

	public void a(float[] kernel) {
	}
}
