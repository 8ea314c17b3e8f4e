/*
 * Wraps an activity's window content in a FrameLayout so that edge drags can move it. The calls
 * must come in order: construct, then onActivityCreate to build the layout, then onPostCreate once
 * the decor view holds its content child. Interception and touch handling both go through one
 * tracker, and its downX and fromEdge state lasts for a single gesture.
 */
package com.cybevel.boostcleaner.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Swipe back: a drag that starts at the left edge moves the content with the finger; released
 * past a third of the width the activity finishes, otherwise the content slides back.
 */
public class SwipeBackHelper {
	/**
	 * The edge width in dp is scaled by the display density, so at density 2 a touch counts as an
	 * edge touch up to x = 40 px.
	 */
	private static final int EDGE_DP = 20;
	private final Activity activity;
	private FrameLayout layout;
	private View content;
	private float downX;
	private boolean fromEdge;

	public SwipeBackHelper(Activity activity) {
		this.activity = activity;
	}

	public void onActivityCreate() {
		layout = new FrameLayout(activity) {
			@Override
			public boolean onInterceptTouchEvent(MotionEvent ev) {
				// Intercepts only on a MOVE, so children still get the DOWN and plain taps. track
				// has already run on that DOWN, so downX and fromEdge are set even when a child
				// takes the gesture.
				return track(ev) && ev.getActionMasked() == MotionEvent.ACTION_MOVE;
			}

			@Override
			public boolean onTouchEvent(MotionEvent ev) {
				// Returning false on a DOWN away from the edge tells the framework that the layout
				// wants none of the rest of that gesture.
				return track(ev);
			}
		};
	}

	// Moves the window's content into the swipe layout
	public void onPostCreate() {
		// Needs the layout from onActivityCreate. The decor's first child is taken as the content
		// and moved under the layout, so translating it shifts the whole screen.
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		content = decor.getChildAt(0);
		decor.removeView(content);
		layout.addView(content);
		decor.addView(layout);
	}

	/**
	 * Searches only inside the layout, which has no children until onPostCreate has run.
	 */
	public View findViewById(int id) {
		return layout.findViewById(id);
	}

	// Returns whether a drag from the left edge is under way
	private boolean track(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			// Example: a DOWN at x = 5 with density 1 is within 20 px, so it starts an edge drag.
			fromEdge = downX <= EDGE_DP * activity.getResources().getDisplayMetrics().density;
			break;
		case MotionEvent.ACTION_MOVE:
			// Math.max keeps leftward drags at 0. For a DOWN at 5 and a MOVE at 80, the
			// translation is 75 px.
			if (fromEdge)
				content.setTranslationX(Math.max(0, ev.getX() - downX));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!fromEdge)
				break;
			// The release must pass strictly more than a third of the layout width. At a width of
			// 480 that means more than 160 px.
			if (content.getTranslationX() > layout.getWidth() / 3f)
				activity.finish();
			else
				content.animate().translationX(0);
			// Clearing the flag makes track return false and ends the gesture. A new drag needs a
			// fresh DOWN at the edge.
			fromEdge = false;
			break;
		}
		return fromEdge;
	}
}
