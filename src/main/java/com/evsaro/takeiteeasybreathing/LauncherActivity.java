/*
 * Opens the exercise or the settings screen from buttons, fading between screens, and keeps its
 * toolbar hidden.
 */
package com.evsaro.takeiteeasybreathing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import app.transition.TransitionHelper;

/**
 * The app's starting Activity.
 */
public class LauncherActivity extends AppCompatActivity {

	public void buttonClick(View v) {
		Intent intent;
		// Any view other than the start button opens settings, so a newly wired button would also
		// land there.
		if (v.getId() == R.id.btn_start) {
			// Start the main exercise.
			intent = new Intent(this, BreathingActivity.class);
		}
		else {
			// This is the preferences button.  Launch the settings.
			intent = new Intent(this, PrefsActivity.class);
		}
		startActivity(intent);
		// Has to follow startActivity directly to take effect on that switch.
		TransitionHelper.applyFadeTransition(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		TransitionHelper.applyFadeTransition(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launcher);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// The toolbar stays the action bar but takes no space on screen.
		toolbar.setVisibility(View.GONE);
	}
}
