/*
 * Turns touches on a RecyclerView into taps and long presses on its children.
 * onInterceptTouchEvent remembers the RecyclerView and feeds events to a GestureDetector. The
 * long-press callback then uses that RecyclerView to find the child under the finger. A completed
 * single tap is reported and consumed, and every other event passes on.
 */
package com.dravera.mirror.photo.editor.collage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on a child of the RecyclerView calls onItemClick with the child's adapter position; a
 * long press calls onItemLongClick.
 */
public class ItemClickHelper implements RecyclerView.OnItemTouchListener {

	public interface OnItemClickListener {
		void onItemClick(View view, int position);

		void onItemLongClick(View view, int position);
	}

	private final OnItemClickListener listener;
	private final GestureDetector gestureDetector;
	/**
	 * Set on every intercepted event. onLongPress reads it, and that works because the detector
	 * only sees events that came through onInterceptTouchEvent.
	 */
	private RecyclerView recyclerView;

	public ItemClickHelper(Context context, OnItemClickListener listener) {
		this.listener = listener;
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// The detector returns true only when a finger lifts after a tap, so the click
				// fires on release, never on touch-down.
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
				if (child != null)
					ItemClickHelper.this.listener.onItemLongClick(child,
							recyclerView.getChildAdapterPosition(child));
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
		recyclerView = view;
		View child = view.findChildViewUnder(e.getX(), e.getY());
		// Short-circuit: an event over empty space between children never reaches the detector.
		if (child != null && gestureDetector.onTouchEvent(e)) {
			listener.onItemClick(child, view.getChildAdapterPosition(child));
			return true;
		}
		return false;
	}

	@Override
	public void onTouchEvent(RecyclerView view, MotionEvent e) {
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
	}
}
