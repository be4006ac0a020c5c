// Stand-in (stubs/) for GPUImage's filter group, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

public class w extends v {

	public w(List<v> filters) {
	}
}
