// Stand-in (stubs/) for GPUImage's opacity filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class al extends v {

	public al(float opacity) {
	}
}
