package com.m2c.studio.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * The game's stored settings, the start count behind the rating prompt, and the network check.
 */
final class AppPrefs {

	private static final String STARTS = "starts";

	private AppPrefs() {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("game", Context.MODE_PRIVATE);
	}

	/** Counts this start. */
	static void init(Context context) {
		SharedPreferences prefs = prefs(context);
		prefs.edit().putInt(STARTS, prefs.getInt(STARTS, 0) + 1).apply();
	}

	/** True from the third start on. */
	static boolean isRatingDue(Context context) {
		return prefs(context).getInt(STARTS, 0) >= 3;
	}

	static boolean hasVoted(Context context) {
		return prefs(context).getBoolean("vote_donshow", false);
	}

	static void putBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Opens the game's page in the store. */
	static void openRatingPage(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
