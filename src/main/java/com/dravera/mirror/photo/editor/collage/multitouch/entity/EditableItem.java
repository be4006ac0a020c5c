/*
 * Holds a bitmap with a centre, a uniform scale and an angle in degrees. One matrix is built from
 * these values, and both drawing and hit-testing use it, so what is drawn and what can be touched
 * always match. load gives the item a first position once; after that, only setPosition changes
 * where it sits.
 */
package com.dravera.mirror.photo.editor.collage.multitouch.entity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A picture laid over the collage: its centre, scale and angle (in degrees). It is placed once,
 * then only moved, scaled and turned.
 */
public abstract class EditableItem {

	private final Bitmap bitmap;
	private final Resources resources;
	private boolean placed;
	/**
	 * Scale starts at 1 and angle at 0, so a new item draws at its natural size and upright.
	 */
	private float centerX, centerY, scale = 1f, angle;

	protected EditableItem(Bitmap bitmap, Resources resources) {
		this.bitmap = bitmap;
		this.resources = resources;
	}

	/**
	 * An item not placed yet goes to the centre of a view of the given size, or of the screen
	 * while the view has no size. A placed item keeps its place.
	 */
	public void load(int viewWidth, int viewHeight) {
		if (placed)
			return;
		// A view that has not been laid out reports a size of 0, so the screen size is used
		// instead. On a 1080x1920 screen the centre is then (540, 960).
		if (viewWidth <= 0 || viewHeight <= 0) {
			viewWidth = resources.getDisplayMetrics().widthPixels;
			viewHeight = resources.getDisplayMetrics().heightPixels;
		}
		centerX = viewWidth / 2f;
		centerY = viewHeight / 2f;
		// Once set, later calls from a reloaded list leave the item where the user moved it.
		placed = true;
	}

	public void setPosition(float centerX, float centerY, float scale, float angle) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.scale = scale;
		this.angle = angle;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public float getScale() {
		return scale;
	}

	public float getAngle() {
		return angle;
	}

	/** Whether the point falls on the picture as it is scaled and turned. */
	public boolean contains(float x, float y) {
		float[] point = { x, y };
		Matrix inverse = new Matrix();
		// The inverse maps the touch back into the bitmap's own pixel space, so whatever the
		// rotation, the test is a plain rectangle check.
		matrix().invert(inverse);
		inverse.mapPoints(point);
		return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth()
				&& point[1] <= bitmap.getHeight();
	}

	public void draw(Canvas canvas, Paint outline) {
		// save and restore keep this item's matrix off whatever the canvas draws next.
		canvas.save();
		canvas.concat(matrix());
		canvas.drawBitmap(bitmap, 0, 0, null);
		if (outline != null)
			canvas.drawRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), outline);
		canvas.restore();
	}

	private Matrix matrix() {
		Matrix matrix = new Matrix();
		// Order matters. The bitmap's centre is moved to the origin first, so scale and rotation
		// act about it, and only then is it moved to (centerX, centerY). For example, a 100x50
		// bitmap at scale 2, angle 0 and centre (300, 200) covers x 200 to 400 and y 150 to 250.
		matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		matrix.postScale(scale, scale);
		matrix.postRotate(angle);
		matrix.postTranslate(centerX, centerY);
		return matrix;
	}
}
