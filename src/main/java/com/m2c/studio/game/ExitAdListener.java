/*
 * When the exit interstitial closes, loads a fresh one for the next back press, then sends message
 * 1 to AdManager's handler, as onBackPressed does when no ad is shown.
 */
package com.m2c.studio.game;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class ExitAdListener extends AdListener {

	final MenuActivity menuActivity;

	ExitAdListener(MenuActivity menuActivity) {

		this.menuActivity = menuActivity;
	}

	@Override
	public final void onAdClosed() {
		super.onAdClosed();

		menuActivity.exitAd.loadAd(new AdRequest.Builder().build());

		menuActivity.adManager.getHandler().sendEmptyMessage(1);

	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
	}
}
