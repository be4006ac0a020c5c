/*
 * An ImageView whose picture always fills its cell and is cropped about the centre.
 */
package com.dravera.mirror.photo.editor.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One cell of the collage. The picture fills the cell and is cropped about its centre, so that a
 * copy and its mirror meet edge to edge.
 */
public class CustomView extends ImageView {

	public CustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Set after super, so it overrides any scale type from the layout XML.
		setScaleType(ScaleType.CENTER_CROP);
	}
}
