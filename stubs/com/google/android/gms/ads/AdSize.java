// Stand-in for the ad SDK's class of this name (the SDK is not served here).
package com.google.android.gms.ads;

public final class AdSize {

	/** The banner size that MenuActivity asks for. */
	public static final AdSize ˇ = new AdSize();
}
