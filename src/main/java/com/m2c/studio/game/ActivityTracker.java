/*
 * Records the most recently resumed activity in a static field that pauses clear.
 */
package com.m2c.studio.game;

import android.app.Activity;

/**
 * Keeps which activity is in front.
 */
final class ActivityTracker {

	static Activity current;

	private ActivityTracker() {
	}

	static void onResume(Activity activity) {
		current = activity;
	}

	static void onPause(Activity activity) {
		// Skips stale pauses from any other activity.
		if (current == activity) {
			current = null;
		}
	}
}
