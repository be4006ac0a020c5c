// Stand-in (stubs/) for GPUImage's highlight/shadow filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class aa extends v {

	public aa(float shadows, float highlights) {
	}
}
