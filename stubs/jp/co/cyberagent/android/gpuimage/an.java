// Stand-in (stubs/) for GPUImage's pixelation filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class an extends v {
}
