/*
 * Supplies the device's Android ID as the value a SessionIdSource tracks under the key
 * "android_id", returning null when the settings lookup throws.
 */
package com.m2c.studio.game;

import android.content.Context;
import android.provider.Settings;

public final class AndroidIdProvider extends SessionIdSource {

	private Context context;

	public AndroidIdProvider(Context context) {
		super("android_id");
		this.context = context;
	}

	@Override
	public final String readId() {
		String id = null;
		try {
			id = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		} catch (Exception ignore) {

		}
		return id;
	}
}
