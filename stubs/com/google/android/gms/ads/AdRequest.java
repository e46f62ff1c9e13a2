// Stand-in for the ad SDK's class of this name (the SDK is not served here): a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
