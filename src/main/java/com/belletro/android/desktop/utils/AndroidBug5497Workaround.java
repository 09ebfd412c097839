/*
 * Resizes an activity's content view so that it shrinks to the area left above the soft keyboard
 * and grows back when the keyboard hides. The constructor takes the first child of the content
 * frame, keeps its layout params and registers a global-layout listener. Every layout pass then
 * calls possiblyResizeChildOfContent, which compares the visible frame height with the last one
 * seen and sets the child's height to match. The content view must already be set, or there is no
 * child to resize.
 */
package com.belletro.android.desktop.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

	// To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

	public static void assistActivity(Activity activity) {
		new AndroidBug5497Workaround(activity);
	}

	public View mChildOfContent;
	/**
	 * Starts at 0, so the first layout pass with a nonzero visible height counts as a change.
	 */
	public int usableHeightPrevious;
	public FrameLayout.LayoutParams frameLayoutParams;

	public AndroidBug5497Workaround(Activity activity) {
		FrameLayout content = activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				possiblyResizeChildOfContent();
			}
		});
		frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
	}

	public final void possiblyResizeChildOfContent() {
		int usableHeightNow = computeUsableHeight();
		if (usableHeightNow != usableHeightPrevious) {
			int usableHeightSans = mChildOfContent.getRootView().getHeight();
			int heightDifference = usableHeightSans - usableHeightNow;
			// With a root height of 2000, a visible frame of 1200 hides 800, which is above the
			// 500 threshold, so the child gets 1200; a 100-pixel gap from a status bar stays below
			// the threshold and the child gets the full 2000.
			if (heightDifference > (usableHeightSans/4)) {
				// keyboard probably just became visible
				frameLayoutParams.height = usableHeightSans - heightDifference;
			} else {
				// keyboard probably just became hidden
				frameLayoutParams.height = usableHeightSans;
			}
			mChildOfContent.requestLayout();
			// Storing the height only after a change means later passes return early unless the
			// visible frame moves again, which keeps requestLayout from repeating on every pass.
			usableHeightPrevious = usableHeightNow;
		}
	}

	public final int computeUsableHeight() {
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		// The visible frame leaves out the area covered by the keyboard, so its height is what
		// remains for the content.
		return (r.bottom - r.top);
	}
}
