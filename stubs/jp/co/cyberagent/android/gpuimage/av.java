// Stand-in (stubs/) for GPUImage's sharpen filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class av extends v {

	public void a(float sharpness) {
	}
}
