// Stand-in (stubs/) for GPUImage's white-balance filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class bd extends v {

	public bd(float temperature, float tint) {
	}
}
