// Stand-in (stubs/) for GPUImage's Sobel edge filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class aw extends v {
}
