// Stand-in for the ad SDK's class of this name (the SDK is not served here): callbacks only.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
