/*
 * Adapter with one fixed-height ImageView per drawable resource id, where position i shows
 * resources[i]. The holder keeps no fields of its own, because binding only swaps the image
 * resource.
 */
package com.dravera.mirror.photo.editor.collage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One thumbnail image per resource id, in the order of the array.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ViewHolder> {

	private final Context context;
	/**
	 * Held as given, and getItemCount follows its length.
	 */
	private final int[] resources;

	public ThumbnailAdapter(Context context, int[] resources) {
		this.context = context;
		this.resources = resources;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// 64 dp in pixels. At density 2.0 each row is 128 px high.
		int size = Math.round(64 * context.getResources().getDisplayMetrics().density);
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new RecyclerView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, size));
		// A sixteenth of the row on every side, which is 8 px at 128 px, so neighbouring
		// thumbnails don't touch.
		imageView.setPadding(size / 16, size / 16, size / 16, size / 16);
		// FIT_CENTER shows the whole thumbnail inside the padding, with nothing cropped.
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return new ViewHolder(imageView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		((ImageView) holder.itemView).setImageResource(resources[position]);
	}

	@Override
	public int getItemCount() {
		return resources.length;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		ViewHolder(ImageView itemView) {
			super(itemView);
		}
	}
}
