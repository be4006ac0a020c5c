// Stand-in (stubs/) for GPUImage's hue filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class ac extends v {

	public ac(float hue) {
	}
}
