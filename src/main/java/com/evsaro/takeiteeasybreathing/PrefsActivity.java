/*
 * Settings screen that loads each stored breathing preference into its row when created and writes
 * each change straight back to the shared preferences. onCreate fills every row from BreathPrefs
 * and then attaches the listeners. The audio row toggles the switch and shows or hides the voice
 * choice. The repeat row opens a single-choice list, and the cycle row opens a dialog with three
 * seek bars. Phase values are stored as positions from 0 to 18 and shown as 2 to 20 seconds.
 */
package com.evsaro.takeiteeasybreathing;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import app.transition.TransitionHelper;

public class PrefsActivity extends AppCompatActivity {

    /**
     * Kept as fields so the dialog callbacks can refresh these summaries after they save.
     */
    TextView repeatCountText, cycleTimesText;
    private LinearLayout voiceTypeLayout;
    private Switch audioSwitch;
    BreathPrefs breathPrefs;
    private RadioButton femaleRadio, maleRadio;

    /**
     * Builds a fresh reader on each call, so it returns the value stored at that moment. The
     * result is used as an index into the 21 repeat labels, so it must stay within 0 to 20.
     */
    final int getRepeatCount() {
        return new BreathPrefs(this).getRepeatCount();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefs);
        setSupportActionBar(findViewById(R.id.toolbar));
        LinearLayout audioPref = findViewById(R.id.prefPlayAudio);
        LinearLayout repeatCountPref = findViewById(R.id.prefRepeatCount);
        LinearLayout cyclePref = findViewById(R.id.prefCycle);
        LinearLayout legalInfoPref = findViewById(R.id.prefAbout);
        voiceTypeLayout = findViewById(R.id.prefVoiceType);
        audioSwitch = findViewById(R.id.audioSwitch);
        cycleTimesText = findViewById(R.id.tvCycleTimes);
        repeatCountText = findViewById(R.id.tvRepeatCount);
        femaleRadio = findViewById(R.id.rb_voice_female);
        maleRadio = findViewById(R.id.rb_voice_male);
        // The next statement checks the female button only when the stored code equals
        // VOICE_FEMALE, so any other code selects male. It runs before any radio listener is
        // attached, so this initial check writes nothing.
        breathPrefs = new BreathPrefs(this);
        (breathPrefs.getVoiceType() == PrefsOptions.VOICE_FEMALE ?
                femaleRadio : maleRadio).setChecked(true);
        // Matches the audio row handler, which hides the voice choice whenever audio is off.
        if (!breathPrefs.isAudioEnabled()) {
            voiceTypeLayout.setVisibility(View.GONE);
        }
        int inhaleSeconds = breathPrefs.getInhaleSeconds();
        int holdSeconds = breathPrefs.getHoldSeconds();
        int exhaleSeconds = breathPrefs.getExhaleSeconds();
        // Stored positions are shown plus two, so the defaults 2, 5 and 6 appear as "4, 7, 8".
        cycleTimesText.setText((inhaleSeconds + 2) + ", " + (holdSeconds + 2) + ", "
                + (exhaleSeconds + 2));
        // The stored repeat value indexes the labels directly, so the default 4 shows "4 Times".
        repeatCountText.setText(String.valueOf(PrefsOptions.getRepeatLabels()[getRepeatCount()]));
        audioSwitch.setChecked(breathPrefs.isAudioEnabled());

        // Only the female button has a listener. It writes the code from femaleRadio's current
        // state, so when that button becomes unchecked it records VOICE_MALE.
        femaleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                breathPrefs.prefs.edit().putInt("voice_type",
                        femaleRadio.isChecked() ? PrefsOptions.VOICE_FEMALE : PrefsOptions.VOICE_MALE).apply();
            }
        });
        audioPref.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The switch is flipped first, and its new state is then read back for both the
                // saved value and the visibility. Reversing this order would store the old state.
                // The switch itself has no listener here; the row click does the work.
                audioSwitch.setChecked(!audioSwitch.isChecked());
                breathPrefs.prefs.edit().putBoolean("audio", audioSwitch.isChecked()).apply();
                voiceTypeLayout.setVisibility(audioSwitch.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
        repeatCountPref
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Preselects the stored choice in the list.
                        int selected = getRepeatCount();
                        new AlertDialog.Builder(PrefsActivity.this)
                                .setSingleChoiceItems(PrefsOptions.getRepeatLabels(), selected,
                                        new DialogInterface.OnClickListener() {
                                            @SuppressLint("SetTextI18n")
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // "which" is the index of the tapped label and is
                                                // stored unchanged as the repeat value, so tapping
                                                // "Continuously" stores 0. Nothing here dismisses
                                                // the dialog, so it stays open until Close is
                                                // pressed.
                                                repeatCountText.setText(
                                                        String.valueOf(PrefsOptions.getRepeatLabels()[which]));
                                                // A new BreathPrefs writes to the same default
                                                // preferences that breathPrefs reads.
                                                new BreathPrefs(PrefsActivity.this).prefs.edit()
                                                        .putInt("repeat", which).apply();
                                            }
                                        }
                                )
                                .setNegativeButton("Close", null).setTitle("Repeat Count").show();
                    }
                });

        cyclePref.setOnClickListener(new View.OnClickListener()
        {
            @SuppressLint("SetTextI18n")
            public void onClick(View v)
            {
                // Reread each time the dialog opens, so the bars start at the last applied values.
                int inhaleDef = breathPrefs.getInhaleSeconds();
                int holdDef = breathPrefs.getHoldSeconds();
                int exhaleDef = breathPrefs.getExhaleSeconds();
                AlertDialog.Builder builder = new AlertDialog.Builder(PrefsActivity.this);
                LayoutInflater inflater = LayoutInflater.from(PrefsActivity.this);
                final View dialogView = inflater.inflate(R.layout.cycle_times_dialog, null);
                builder.setTitle("Cycle Times");
                final SeekBar inhaleBar = dialogView.findViewById(R.id.seekBreathIn);
                final SeekBar holdBar = dialogView.findViewById(R.id.seekHold);
                final SeekBar exhaleBar = dialogView.findViewById(R.id.seekExhale);
                final TextView tvInhaleSecond = dialogView.findViewById(R.id.tvInhaleSeconds);
                final TextView tvHoldSecond = dialogView.findViewById(R.id.tvHoldSeconds);
                final TextView tvExhaleSecond = dialogView.findViewById(R.id.tvExhaleSeconds);
                // A maximum of 18 plus the offset of two limits each phase to 2 through 20
                // seconds.
                inhaleBar.setMax(18);
                holdBar.setMax(18);
                exhaleBar.setMax(18);
                // The progress is set before the listeners are attached, so the labels below are
                // filled in explicitly rather than by a callback.
                inhaleBar.setProgress(inhaleDef);
                holdBar.setProgress(holdDef);
                exhaleBar.setProgress(exhaleDef);
                tvInhaleSecond.setText((inhaleDef + 2) + " seconds");
                tvHoldSecond.setText((holdDef + 2) + " seconds");
                tvExhaleSecond.setText((exhaleDef + 2) + " seconds");
                // The bar listeners only update the labels. Nothing is stored until apply is
                // pressed.
                inhaleBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
                {
                    @SuppressLint("SetTextI18n")
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        tvInhaleSecond.setText((progress + 2) + " seconds");
                    }
                    public void onStartTrackingTouch(SeekBar seekBar) {}
                    public void onStopTrackingTouch(SeekBar seekBar) {}
                });
                holdBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
                {
                    @SuppressLint("SetTextI18n")
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        tvHoldSecond.setText((progress + 2) + " seconds");
                    }
                    public void onStartTrackingTouch(SeekBar seekBar) {}
                    public void onStopTrackingTouch(SeekBar seekBar) {}
                });
                exhaleBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
                {
                    @SuppressLint("SetTextI18n")
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        tvExhaleSecond.setText((progress + 2) + " seconds");
                    }
                    public void onStartTrackingTouch(SeekBar seekBar) {}
                    public void onStopTrackingTouch(SeekBar seekBar) {}
                });
                builder.setView(dialogView)
                        .setPositiveButton("apply",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Bar positions are saved raw and shown plus two; for
                                        // example, positions 3, 4 and 5 are stored as is and
                                        // displayed as "5, 6, 7".
                                        int inhale = inhaleBar.getProgress();
                                        int hold = holdBar.getProgress();
                                        int exhale = exhaleBar.getProgress();
                                        // Each value goes through its own editor and apply call,
                                        // so each key is written separately and asynchronously.
                                        breathPrefs.prefs.edit().putInt("inhale", inhale).apply();
                                        breathPrefs.prefs.edit().putInt("hold", hold).apply();
                                        breathPrefs.prefs.edit().putInt("exhale", exhale).apply();
                                        cycleTimesText.setText((inhale + 2) + ", "
                                                + (hold + 2) + ", " + (exhale + 2));
                                        dialogInterface.dismiss();
                                    }
                                }).setNegativeButton(
                                "cancel",
                                new DialogInterface.OnClickListener() {
                                    // Cancel only closes the dialog, so the stored values and the
                                    // summary text stay as they were.
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
            }
        });

        legalInfoPref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fade transition is applied right after startActivity so that it affects this
                // switch to InfoActivity.
                Intent intent = new Intent(PrefsActivity.this, InfoActivity.class);
                startActivity(intent);
                TransitionHelper.applyFadeTransition(PrefsActivity.this);
            }
        });
    }

}
