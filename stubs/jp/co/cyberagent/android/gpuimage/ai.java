// Stand-in (stubs/) for GPUImage's monochrome filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class ai extends v {

	public ai(float intensity, float[] color) {
	}
}
