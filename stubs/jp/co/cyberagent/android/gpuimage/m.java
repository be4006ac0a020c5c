// Stand-in (stubs/) for GPUImage's contrast filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class m extends v {

	public m() {
	}

	public m(float contrast) {
	}
}
