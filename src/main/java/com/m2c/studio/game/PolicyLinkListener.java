/*
 * Click listener that opens the policy_url string resource with an ACTION_VIEW intent, started
 * from the activity it holds.
 */
package com.m2c.studio.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.shouji.douoapgi.ipweiqtiowet.R;

/**
 * Opens the privacy policy in the browser.
 */
final class PolicyLinkListener implements View.OnClickListener {

	private final Activity activity;

	PolicyLinkListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The string is looked up on each click rather than stored.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.policy_url))));
	}
}
