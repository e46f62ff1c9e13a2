package com.m2c.studio.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Holds the ad network's ids and the handler whose message 1 finishes the menu.
 */
final class AdManager {

	static String appId;
	static String publisherId = "PUBLISHER_ID";

	private final Handler handler;

	AdManager(final Activity activity) {
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					activity.finish();
				}
			}
		};
	}

	Handler getHandler() {
		return handler;
	}

	void release() {
		handler.removeCallbacksAndMessages(null);
	}

	// resume, pause and destroy are the ad network's session hooks; here they have no work beyond
	// what MenuActivity already does with the ad views.
	void resume() {
	}

	static void pause() {
	}

	static void destroy() {
	}
}
