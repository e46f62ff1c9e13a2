// Stand-in for the ad SDK's banner view (the SDK is not served here): an empty view whose ad
// loads as the stand-in InterstitialAd's does, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {

	private final InterstitialAd ad;

	public AdView(Context context) {
		super(context);
		ad = new InterstitialAd(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdListener(AdListener listener) {
		ad.setAdListener(listener);
	}

	public void loadAd(AdRequest request) {
		ad.loadAd(request);
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
