package com.evsaro.takeiteeasybreathing;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.transition.TransitionHelper;

import java.util.Locale;

/**
 * This is the main Activity for the breathing exercises.
 */
public class BreathingActivity extends AppCompatActivity {

	/** The main circle ImageView. */
	ImageView circleView;

	/** The instruction TextView. */
	TextView instructText;

	/** Audio player for voice commands. */
	private MediaPlayer player;

	/** Sound resources. */
	private int touchSound, breatheInSound, holdSound;

	/** Sound resources used by the exhale callbacks. */
	int breatheOutSound, completeSound;

	/** Flag preventing the exercise from being restarted. */
	private boolean started = false;

	/** Flag set for unlimited cycles. */
	boolean unlimited = false;

	/** Flag to play sound. */
	private boolean soundEnabled = true;

	/** Number of cycles remaining. */
	int cyclesLeft;

	/** Number of seconds the breath is withheld. */
	private int holdSeconds = 0;

	/** The duration of the inhalation. */
	private int inhaleDurationMs = 0;

	/** The breath hold counter. */
	private int holdCounter = 0;

	/** Exhalation duration. */
	int exhaleDurationMs = 0;

	/** A handler object for the main thread. */
	private Handler handler;

	/** Counts down seconds during the hold phase. */
	private Runnable countdownTask;

	/**
	 * Plays a sound resource.
	 * 
	 * @param resId The sound resource ID.
	 */
	final void playSound (int resId) {
		// The previous player is stopped and released before a new one is created. This keeps one
		// voice at a time and frees its native resources.
		if (soundEnabled) {
			if (player != null) {
				// Clear existing player.
				player.stop();
				player.release();
			}
			player = MediaPlayer.create(this, resId);
			// MediaPlayer.create returns null when the resource cannot be prepared; the sound is
			// then skipped.
			if (player != null) {
				player.start();
			}
		}
	}

	/**
	 * Starts the inhalation.
	 */
	@SuppressLint("SetTextI18n")
	public final void startInhale() {
		// Trigger sound.
		playSound(breatheInSound);
		instructText.setText("breathe in");

		// Configure scale animation.
		ScaleAnimation scaleAnim = new ScaleAnimation(
				0.0f, 1.0f, 0.0f, 1.0f,
				ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
				ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		// Keeps the circle at full size after the inhale; without it the circle snaps back to its
		// unscaled size during the hold.
		scaleAnim.setFillAfter(true);
		scaleAnim.setDuration(inhaleDurationMs);

		// Set a Listener for the Animaton
		scaleAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
				// Start counting down.
				handler.post(countdownTask);
				// The countdown is posted and runs only after this callback returns, so its first
				// tick replaces this text almost immediately.
				instructText.setText("holder breath");
				// Trigger next sound.
				playSound(holdSound);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				// Nothing.
			}

			@Override
			public void onAnimationStart(Animation animation) {
				// Nothing.
			}

		});

		// Trigger animation.
		circleView.startAnimation(scaleAnim);
	}

	@Override
	public void onBackPressed() {
		// Cancel any callbacks.
		if (handler != null) {
			// Only the hold countdown is cancelled here, so no further hold tick runs after
			// leaving.
			handler.removeCallbacks(countdownTask);
		}
		if (player != null) {
			// Release sound media resources.
			player.stop();
			player.release();
			// Nulling the player stops playSound from calling stop on a released player, which
			// would throw IllegalStateException.
			player = null;
		}
		finish();
		// Must follow finish so the fade applies to this activity's exit.
		TransitionHelper.applyFadeTransition(this);
	}

	@SuppressLint("SetTextI18n")
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_breathing);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}

		// Read settings.
		BreathPrefs prefs = new BreathPrefs(this);
		cyclesLeft = prefs.getRepeatCount();
		soundEnabled = prefs.isAudioEnabled();
		// Settings are offsets, not raw times. A setting of 0 gives a 2000 ms inhale, and 1 gives
		// 3000 ms.
		inhaleDurationMs = (prefs.getInhaleSeconds() + 2) * 1000;
		// A hold setting of 0 gives holdSeconds 3.
		holdSeconds = prefs.getHoldSeconds() + 3;
		exhaleDurationMs = (prefs.getExhaleSeconds() + 2) * 1000;

		if (prefs.getVoiceType() == PrefsOptions.VOICE_FEMALE) { // Select speaker
			touchSound = R.raw.female_touch_screen_to_begin;
			breatheInSound = R.raw.female_breathe_in;
			holdSound = R.raw.female_hold_breath;
			breatheOutSound = R.raw.female_breathe_out;
			completeSound = R.raw.female_exercise_complete;
		} else {
			touchSound = R.raw.male_touch_screen_to_begin;
			breatheInSound = R.raw.male_breathe_in;
			holdSound = R.raw.male_hold_breath;
			breatheOutSound = R.raw.male_breathe_out;
			completeSound = R.raw.male_exercise_complete;
		}
		// Unlimited mode never decrements cyclesLeft, so the 0 is kept but never read again.
		if (cyclesLeft == 0) {
			// Zero cycles means running without a limit.
			unlimited = true;
		}

		// Set parameters needed by multiple callbacks including the first run.
		holdCounter = holdSeconds;
		
		// Setup graphics and sound.
		circleView = findViewById(R.id.iv_circle);
		instructText = findViewById(R.id.tvInstruct);
		final RelativeLayout rootLayout = findViewById(R.id.root_layout);
		// The circle stays hidden until the first tap, when startInhale scales it up from zero.
		circleView.setVisibility(View.GONE);
		handler = new Handler();

		countdownTask = new Runnable() {

			@SuppressLint("SetTextI18n")
            @Override
			public void run() {
				// The counter decrements before it is shown, so the hold lasts holdSeconds - 1
				// seconds. With 3, the ticks show 2, then 1, and the third tick starts the exhale.
				holdCounter--;
				if (holdCounter > 0) {
					// Count down.
					handler.postDelayed(this, 1000);
					instructText.setText(String.format(Locale.getDefault(), "hold breath %d", holdCounter));
				}
				else {
					// Stop counting down.
					handler.removeCallbacks(this);
					// Trigger sound.
					playSound(breatheOutSound);

					// Configure scale animation.
					ScaleAnimation scaleAnim = new ScaleAnimation(
							1.0f, 0.0f, 1.0f, 0.0f,
							ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
							ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
					scaleAnim.setFillAfter(true);
					scaleAnim.setDuration(exhaleDurationMs);

					// Set a Listener for the Animation
					scaleAnim.setAnimationListener(new Animation.AnimationListener() {

						@SuppressLint("SetTextI18n")
                        @Override
						public void onAnimationEnd(Animation animation) {
							if (unlimited) {
								// Run indefinitely.
								startInhale();
							}
							else {
								// Run a set number of times.
								// Update cycles.
								cyclesLeft--;
								// Decremented once per finished exhale, so a setting of 3 runs
								// three full cycles.
								if (cyclesLeft > 0) {
									// Start a breathing cycle again.
									startInhale();
								}
								else {
									// Play voice announcement.
									playSound(completeSound);
									instructText.setText("exercise complete");
									// Terminate the activity after the voice message completes.
									Handler postHandler = new Handler();
									// The delay gives the completion voice time to play before the
									// activity closes.
									postHandler.postDelayed(new Runnable() {
										@Override
										public void run() {
											if (player != null) {
												// Release the completion sound's media resources.
												player.stop();
												player.release();
												player = null;
											}
											finish();
											TransitionHelper.applyFadeTransition(BreathingActivity.this);
										}
									}, 2225);
								}
							}
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
							// Nothing
						}

						@Override
						public void onAnimationStart(Animation animation) {
							// Nothing.
						}

					});

					// Trigger animation.
					circleView.startAnimation(scaleAnim);
					instructText.setText("breathe out");

					// Reset hold counter.
					holdCounter = holdSeconds;
				}
			}

		};

		rootLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Later taps are ignored so a running exercise is not restarted over itself.
				if (!started) {
					circleView.setVisibility(View.VISIBLE);
					started = true;

					// Trigger inhalation.
					startInhale();
				}
			}

		});
		instructText.setText("touch screen to begin");
		playSound(touchSound);
	}
}
