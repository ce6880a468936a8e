/*
 * Shows a static information layout and fades out when closed with back.
 */
package com.evsaro.takeiteeasybreathing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.transition.TransitionHelper;

/**
 * This Activity displays an information message.
 */
public class InfoActivity extends AppCompatActivity {

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Goes after super.onBackPressed(), which finishes the activity, so the fade replaces its
		// closing animation.
		TransitionHelper.applyFadeTransition(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
	}
}
