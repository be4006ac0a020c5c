/*
 * Draws a list of EditableItems over whatever lies beneath this view and, while active, edits them
 * by touch. ACTION_DOWN picks the topmost item under the finger, and one finger then moves its
 * centre. Once a second finger lands, the length and angle between the two fingers set the item's
 * scale and rotation. Both are measured against their values at the moment that finger landed. The
 * selected item and these start values are shared between touch events, so the events must arrive
 * in their usual order.
 */
package com.dravera.mirror.photo.editor.collage.multitouch.photosortr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravera.mirror.photo.editor.collage.multitouch.entity.EditableItem;

import java.util.ArrayList;

/**
 * Draws the stickers over the collage, in list order. While active, one finger drags the topmost
 * sticker under it, and a second finger scales and turns it.
 */
public class PhotoSortrView extends View {

	/**
	 * loadImages replaces this reference with the caller's list, so the caller's list is the one
	 * drawn.
	 */
	private ArrayList<EditableItem> items = new ArrayList<EditableItem>();
	private boolean active;
	private final Paint outlinePaint = new Paint();
	private boolean showOutlines;

	/**
	 * The item being edited. It is cleared on finger up, on cancel and whenever the active state
	 * is set.
	 */
	private EditableItem selected;
	/**
	 * Last position of the dragging finger, so each move shifts the item by the change since the
	 * previous event.
	 */
	private float lastX, lastY;
	/**
	 * Pinch values taken when the second finger lands. Every move is measured against them rather
	 * than against the previous move, so rounding errors do not build up.
	 */
	private float startDistance, startAngle, startScale, startItemAngle;

	public PhotoSortrView(Context context, AttributeSet attrs) {
		super(context, attrs);
		outlinePaint.setColor(Color.YELLOW);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(2f);
	}

	public void setPhotoSorterActive(boolean active) {
		this.active = active;
		// Clearing the selection stops a gesture that began before the switch from carrying on.
		selected = null;
	}

	/** Keeps the list; items not placed yet go to the centre. */
	public void loadImages(Context context, ArrayList<EditableItem> items) {
		this.items = items;
		// Before layout the view's size is 0, so items placed at that point go to the screen
		// centre.
		for (EditableItem item : items)
			item.load(getWidth(), getHeight());
	}

	/** Switches the drawing of the outlines on or off. */
	public void trackballClicked() {
		showOutlines = !showOutlines;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// List order is drawing order, so the last item is drawn on top. This matches the hit
		// test, which walks the list backwards.
		for (EditableItem item : items)
			item.draw(canvas, showOutlines ? outlinePaint : null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While inactive the view consumes no touches, so they reach the views below.
		if (!active)
			return false;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				selected = null;
				// Searched from the end, so where two items overlap, the one drawn on top wins.
				for (int i = items.size() - 1; i >= 0 && selected == null; i--)
					if (items.get(i).contains(event.getX(), event.getY()))
						selected = items.get(i);
				lastX = event.getX();
				lastY = event.getY();
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// Only the arrival of the second finger starts a pinch; a third finger leaves the
				// start values alone.
				if (selected != null && event.getPointerCount() == 2) {
					startDistance = distance(event);
					startAngle = angle(event);
					startScale = selected.getScale();
					startItemAngle = selected.getAngle();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (selected == null)
					break;
				if (event.getPointerCount() >= 2) {
					// Scale follows the ratio of finger distances. A start of 200 px, 300 px now
					// and a start scale of 1 give 1.5. A start distance of zero keeps the start
					// scale instead of dividing by it.
					float scale = startDistance > 0 ? startScale * distance(event) / startDistance
							: startScale;
					// The centre stays put during a pinch. Rotation adds the change in the
					// fingers' angle, so a change from 10° to 40° turns the item 30° further.
					selected.setPosition(selected.getCenterX(), selected.getCenterY(), scale,
							startItemAngle + angle(event) - startAngle);
				} else {
					// Moves by the change since the last event, then stores this position for the
					// next one.
					selected.setPosition(selected.getCenterX() + event.getX() - lastX,
							selected.getCenterY() + event.getY() - lastY, selected.getScale(),
							selected.getAngle());
					lastX = event.getX();
					lastY = event.getY();
				}
				invalidate();
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// The finger that stays goes on dragging from where it is.
				int stays = event.getActionIndex() == 0 ? 1 : 0;
				// With two fingers down, the index that did not lift is the one staying. Without
				// this reset, the next one-finger move would jump by the gap between the two
				// fingers.
				lastX = event.getX(stays);
				lastY = event.getY(stays);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Up and cancel always end the gesture and are consumed, whether or not an item
				// was selected.
				selected = null;
				return true;
		}
		// A down on empty space returns false, so this view receives none of the rest of that
		// gesture.
		return selected != null;
	}

	private static float distance(MotionEvent event) {
		// Length between the first two pointers, in pixels.
		return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
	}

	private static float angle(MotionEvent event) {
		// Direction from pointer 0 to pointer 1, in degrees from −180 to 180. Because y grows
		// downward, a larger angle turns clockwise on screen, the same way postRotate does.
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
				event.getX(1) - event.getX(0)));
	}
}
