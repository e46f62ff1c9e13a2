package com.m2c.studio.game;

import android.app.Activity;
import android.os.Bundle;

import com.shouji.douoapgi.ipweiqtiowet.R;

/**
 * The game screen. Its content is not part of this project, so the layout holds a placeholder.
 */
public class LaserActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.laser);
	}
}
