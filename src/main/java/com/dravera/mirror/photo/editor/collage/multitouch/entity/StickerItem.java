/*
 * An EditableItem with no behaviour of its own; it gives the sticker panel's pictures their own
 * type.
 */
package com.dravera.mirror.photo.editor.collage.multitouch.entity;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * A sticker picked from the sticker panel.
 */
public class StickerItem extends EditableItem {

	public StickerItem(Bitmap bitmap, Resources resources) {
		super(bitmap, resources);
	}
}
