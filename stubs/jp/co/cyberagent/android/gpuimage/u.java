// Stand-in (stubs/) for GPUImage's exposure filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class u extends v {

	public u(float exposure) {
	}
}
