// Stand-in (stubs/) for GPUImage's grayscale filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class y extends v {
}
