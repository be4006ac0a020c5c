// Stand-in (stubs/) for GPUImage's blend filter, under the name MasterActivity calls: a GPU renderer, not rebuilt; it renders nothing.
package jp.co.cyberagent.android.gpuimage;

public class ak extends bb {
}
