/*
 * Runs the main menu screen: it sets fonts, builds a banner and two interstitials, and switches
 * between the main and instruction layouts. The laser and back actions show their interstitial
 * when it is loaded and AppPrefs reports online, and otherwise go straight on; the listeners
 * reload the ad and take the same path after it closes. Lifecycle callbacks pass resume, pause and
 * destroy on to the banner, AdManager and ActivityTracker. A spinner covers startup until five
 * seconds pass or the screen pauses.
 */
package com.m2c.studio.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.shouji.douoapgi.ipweiqtiowet.R;

public class MenuActivity extends Activity {

	private static final String tag = MenuActivity.class.getName();

	AdManager adManager;
	private AdView adView;
	LinearLayout instructionLayout, mainLayout;
	/**
	 * 1 while the main layout shows, 2 while instructions show; onBackPressed reads it to choose
	 * between returning to the menu and exiting.
	 */
	int state = 1;

	InterstitialAd laserAd, exitAd;

	private ProgressDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ma);

		AdManager.appId = "AD_APP_ID";

		Typeface typeface = Typeface.createFromAsset(getAssets(), "sa.ttf");
		TextView tv = findViewById(R.id.toinstru);
		tv.setTypeface(typeface);

		mainLayout = findViewById(R.id.mainactivity);
		instructionLayout = findViewById(R.id.instruactivity);

		AppPrefs.init(this);

		adManager = new AdManager(this);

		final LinearLayout adLayout = findViewById(R.id.ad);
		adView = new AdView(this);
		adView.setAdUnitId(AdManager.publisherId + "/BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.ˇ);

		adLayout.addView(adView);

		// The listener is attached before loadAd, so the first loaded banner reveals its
		// container.
		adView.setAdListener(new BannerAdListener(this, adLayout));

		adView.loadAd(new AdRequest.Builder().build());

		exitAd = new InterstitialAd(this);
		exitAd.setAdUnitId(AdManager.publisherId + "/EXIT_AD_UNIT_ID");
		exitAd.loadAd(new AdRequest.Builder().build());
		exitAd.setAdListener(new ExitAdListener(this));

		typeface = Typeface.createFromAsset(getAssets(), "sa.ttf");
		tv = findViewById(R.id.insturtext);
		tv.setTypeface(typeface);

		tv = findViewById(R.id.tolaser);
		tv.setTypeface(typeface);

		laserAd = new InterstitialAd(this);
		laserAd.setAdUnitId(AdManager.publisherId + "/LASER_AD_UNIT_ID");
		laserAd.loadAd(new AdRequest.Builder().build());
		laserAd.setAdListener(new LaserAdListener(this));

		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setIndeterminate(true);
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();

		// After 5000 ms, cancels the spinner unless the activity is finishing or the dialog is
		// already gone, for example because onPause cancelled it.
		new Handler().postDelayed(new Runnable() {
			@Override
			public final void run() {
				if (!MenuActivity.this.isFinishing()
						&& loadingDialog.isShowing()) {
					loadingDialog.cancel();
				}
			}
		}, 5000);

		TextView policy = findViewById(R.id.policy);
		policy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		policy.setOnClickListener(new PolicyLinkListener(this));
	}

	/**
	 * Click handler for the laser button; when the ad is shown, LaserAdListener opens
	 * LaserActivity after it closes.
	 */
	public void tolaser(View v) {

		if (laserAd.isLoaded() && AppPrefs.isOnline(this)) {
			laserAd.show();
		} else {
			startLaserActivity();
		}

	}

	/**
	 * Package-private so that LaserAdListener can call it after the ad closes.
	 */
	final void startLaserActivity() {
		Intent intent = new Intent();
		intent.setClass(this, LaserActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
		ActivityTracker.onResume(this);
		adManager.resume();
	}

	@Override
	protected void onPause() {

		if (loadingDialog.isShowing()) {
			loadingDialog.cancel();
		}

		adView.pause();

		AdManager.pause();
		ActivityTracker.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();

		adManager.release();
		AdManager.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (state == 2) {
			state = 1;
			instructionLayout.setVisibility(View.GONE);
			mainLayout.setVisibility(View.VISIBLE);
		} else {
			if (exitAd.isLoaded() && AppPrefs.isOnline(this)) {
				exitAd.show();
			} else {
				adManager.getHandler().sendEmptyMessage(1);
			}
		}
	}

	/**
	 * The rating prompt comes first: instructions open at once only when showRatingDialog returns
	 * false, and otherwise that dialog's positive button opens them.
	 */
	public void toinstru(View v) {
		if (!showRatingDialog(this)) {
			showInstructions();
		}
	}

	private void showInstructions() {
		mainLayout.setVisibility(View.GONE);
		instructionLayout.setVisibility(View.VISIBLE);
		state = 2;
	}

	/**
	 * Static so the button callbacks below can reach the dialog built in showRatingDialog; it
	 * holds the most recently created dialog.
	 */
	private static AlertDialog ratingDialog;

	/**
	 * Returns true when it takes over the tap, which needs a running activity, no stored vote, and
	 * AppPrefs reporting that a rating is due.
	 */
	private boolean showRatingDialog(final Activity activity) {
		boolean showing = false;
		if (!activity.isFinishing() && !AppPrefs.hasVoted(activity)
				&& AppPrefs.isRatingDue(activity)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.app_name);
			builder.setMessage(R.string.rate_c);
			// The positive button (rate_no label) stores vote_donshow and continues to the
			// instructions; the negative button (rate_yes) stores the same flag and opens the
			// rating page instead.
			builder.setPositiveButton(R.string.rate_no,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							AppPrefs.putBoolean(activity, "vote_donshow", true);
							ratingDialog.dismiss();
							showInstructions();
						}
					});
			builder.setNegativeButton(R.string.rate_yes,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							ratingDialog.dismiss();
							AppPrefs.putBoolean(activity, "vote_donshow", true);
							AppPrefs.openRatingPage(activity);
						}
					});
			try {
				if (!activity.isFinishing()) {
					ratingDialog = builder.create();
					ratingDialog.setCanceledOnTouchOutside(false);
					ratingDialog.show();
				}
			} catch (Exception e) {
			}
			// Tints the rate_yes button green by multiplying its background.
			ratingDialog.getButton(AlertDialog.BUTTON_NEGATIVE).getBackground()
					.setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
			showing = true;
		}

		return showing;
	}
}
