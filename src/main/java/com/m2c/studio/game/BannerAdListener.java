/*
 * Listens to the banner AdView built in MenuActivity and sets the banner's container layout to
 * VISIBLE each time an ad finishes loading.
 */
package com.m2c.studio.game;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {

	private final LinearLayout layout;

	final MenuActivity menuActivity;

	BannerAdListener(MenuActivity menuActivity, LinearLayout adLayout) {

		this.menuActivity = menuActivity;
		layout = adLayout;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		layout.setVisibility(View.VISIBLE);
	}

}
