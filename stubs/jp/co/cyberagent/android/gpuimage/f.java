// Stand-in (stubs/) for GPUImage's brightness filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class f extends v {

	public f(float brightness) {
	}
}
