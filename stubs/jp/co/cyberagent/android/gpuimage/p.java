// Stand-in (stubs/) for GPUImage's filter of the stock filter group, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class p extends v {
}
