package com.m2c.studio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.shouji.douoapgi.ipweiqtiowet.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	private final ActivityController<MenuActivity> controller = Robolectric
			.buildActivity(MenuActivity.class);
	private final MenuActivity menu = controller.get();

	private void open() {
		controller.setup();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void menuOpensWithBannerAndClosesLoadingAfterFiveSeconds() {
		open();
		assertEquals(View.GONE, menu.findViewById(R.id.instruactivity).getVisibility());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.ad).getVisibility());
		TextView policy = (TextView) menu.findViewById(R.id.policy);
		assertTrue((policy.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertFalse(loading.isShowing());
	}
}
