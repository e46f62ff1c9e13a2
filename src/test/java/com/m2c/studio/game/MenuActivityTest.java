/*
 * Robolectric tests that drive MenuActivity through its controller and check the menu, ads,
 * instructions panel, rating prompt, policy link and back button. Ad loads finish only when the
 * main looper is idled. So a test clicks, checks the interstitial's loaded state, then idles to
 * let pending loads and queued messages run.
 */
package com.m2c.studio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shouji.douoapgi.ipweiqtiowet.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	private final ActivityController<MenuActivity> controller = Robolectric
			.buildActivity(MenuActivity.class);
	private final MenuActivity menu = controller.get();

	/**
	 * setup runs create, start and resume; the idle lets the posted ad loads finish.
	 */
	private void open() {
		controller.setup();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Removes the active network so AppPrefs.isOnline reports offline.
	 */
	private void goOffline() {
		shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	private void click(int id) {
		menu.findViewById(id).performClick();
		idle();
	}

	/**
	 * Takes the next intent the menu started and checks its action; the explicit LaserActivity
	 * intent has a null action.
	 */
	private Intent started(String action) {
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(action, intent.getAction());
		return intent;
	}

	/**
	 * Instructions count as shown only when the main panel is gone and the instructions panel is
	 * visible.
	 */
	private boolean instructionsShown() {
		return menu.findViewById(R.id.mainactivity).getVisibility() == View.GONE
				&& menu.findViewById(R.id.instruactivity).getVisibility() == View.VISIBLE;
	}

	@Test
	public void menuOpensWithBannerAndClosesLoadingAfterFiveSeconds() {
		open();
		assertEquals(View.GONE, menu.findViewById(R.id.instruactivity).getVisibility());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.ad).getVisibility());
		TextView policy = menu.findViewById(R.id.policy);
		assertTrue((policy.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		// The loading dialog closes after five seconds of looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertFalse(loading.isShowing());
	}

	@Test
	public void playShowsLoadedAdThenOpensLaserAndRequestsNextAd() {
		open();
		menu.findViewById(R.id.tolaser).performClick();
		// Play shows the loaded interstitial, which clears isLoaded, then starts LaserActivity;
		// idling afterwards completes the next requested load.
		assertFalse(menu.laserAd.isLoaded());
		Intent intent = started(null);
		assertEquals(LaserActivity.class.getName(), intent.getComponent().getClassName());
		idle();
		assertTrue(menu.laserAd.isLoaded());
		LaserActivity laser = Robolectric.buildActivity(LaserActivity.class, intent).setup().get();
		// The laser layout puts a single root view into the content frame.
		assertEquals(1, ((ViewGroup) laser.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void playOfflineOpensLaserAtOnce() {
		open();
		goOffline();
		menu.findViewById(R.id.tolaser).performClick();
		// Offline, no ad is shown, so the ad stays loaded from setup and LaserActivity starts
		// directly.
		assertTrue(menu.laserAd.isLoaded());
		assertEquals(LaserActivity.class.getName(), started(null).getComponent().getClassName());
	}

	@Test
	public void instructionsOpenOnFirstStartAndBackReturnsToMenu() {
		open();
		click(R.id.toinstru);
		assertTrue(instructionsShown());
		menu.onBackPressed();
		idle();
		assertFalse(instructionsShown());
		assertFalse(menu.isFinishing());
	}

	/**
	 * Together with setup's own start this makes three starts, so the rating is due and the
	 * instructions button asks first instead of opening.
	 */
	private void answerRatingOnThirdStart(int button) {
		AppPrefs.init(menu);
		AppPrefs.init(menu);
		open();
		click(R.id.toinstru);
		assertFalse(instructionsShown());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		idle();
		assertFalse(dialog.isShowing());
		// Either answer stores the voted flag.
		assertTrue(AppPrefs.hasVoted(menu));
	}

	@Test
	public void ratingLaterOpensInstructionsAndNeverAsksAgain() {
		answerRatingOnThirdStart(AlertDialog.BUTTON_POSITIVE);
		assertTrue(instructionsShown());
		menu.onBackPressed();
		AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
		click(R.id.toinstru);
		// The latest dialog is still the one from before, so no second prompt was made.
		assertEquals(asked, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(instructionsShown());
	}

	@Test
	public void rateNowOpensStorePage() {
		// The negative button rates now: it opens the store page for the package and leaves the
		// menu panel showing.
		answerRatingOnThirdStart(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("market://details?id=com.shouji.douoapgi.ipweiqtiowet",
				started(Intent.ACTION_VIEW).getDataString());
		assertFalse(instructionsShown());
	}

	@Test
	public void backOnMenuShowsExitAdThenExits() {
		open();
		menu.onBackPressed();
		// Back on the menu shows the exit ad first; the activity is finishing only after the
		// looper is idled.
		assertFalse(menu.exitAd.isLoaded());
		idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backOnMenuOfflineExitsAtOnce() {
		open();
		goOffline();
		menu.onBackPressed();
		// Offline, the exit ad is not shown, so it stays loaded.
		assertTrue(menu.exitAd.isLoaded());
		idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void policyOpensThePolicyPage() {
		open();
		click(R.id.policy);
		assertEquals(menu.getString(R.string.policy_url),
				started(Intent.ACTION_VIEW).getDataString());
	}

	@Test
	public void lifecycleClosesLoadingOnPauseAndDestroys() {
		open();
		Dialog loading = ShadowDialog.getLatestDialog();
		// Pausing dismisses the loading dialog; the rest runs the remaining lifecycle without
		// throwing.
		controller.pause();
		assertFalse(loading.isShowing());
		controller.resume().pause().stop().destroy();
	}
}
