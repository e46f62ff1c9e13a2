package com.m2c.studio.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.shouji.douoapgi.ipweiqtiowet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric, its host here, and prints what the menu shows:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(menu.getTitle());
		for (int id : new int[] { R.id.tolaser, R.id.toinstru, R.id.policy }) {
			System.out.println(((TextView) menu.findViewById(id)).getText());
		}
	}
}
