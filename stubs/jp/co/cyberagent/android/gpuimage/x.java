// Stand-in (stubs/) for GPUImage's gamma filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class x extends v {

	public x(float gamma) {
	}
}
