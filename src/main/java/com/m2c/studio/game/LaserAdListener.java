/*
 * When the laser interstitial closes, requests a replacement ad for the next tap, then opens
 * LaserActivity, so the ad only delays the navigation that tolaser started.
 */
package com.m2c.studio.game;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class LaserAdListener extends AdListener {

	final MenuActivity menuActivity;

	LaserAdListener(MenuActivity menuActivity) {

		this.menuActivity = menuActivity;
	}

	@Override
	public final void onAdClosed() {
		super.onAdClosed();

		menuActivity.laserAd.loadAd(new AdRequest.Builder().build());

		menuActivity.startLaserActivity();

	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
	}
}
