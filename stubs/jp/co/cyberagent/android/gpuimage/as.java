// Stand-in (stubs/) for GPUImage's saturation filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class as extends v {

	public as(float saturation) {
	}
}
