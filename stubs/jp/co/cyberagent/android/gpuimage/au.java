// Stand-in (stubs/) for GPUImage's sepia filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class au extends v {
}
