// Stand-in (stubs/) for GPUImage's posterize filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class ao extends v {
}
