// Stand-in (stubs/) for GPUImage's RGB filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class ap extends v {

	public ap(float red, float green, float blue) {
	}
}
