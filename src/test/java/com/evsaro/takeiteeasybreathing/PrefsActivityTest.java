/*
 * Exercises PrefsActivity against the application's default shared preferences: each test builds a
 * fresh activity, drives its rows, switch, radio buttons and dialogs, then checks both the
 * summaries on screen and the saved values. Values committed before start are what the activity
 * shows, and values the activity saves are read back from the same store. Dialogs are reached
 * through ShadowDialog.getLatestDialog after a row click, and the main looper is idled after a
 * dialog button so posted work finishes before summaries are read.
 */
package com.evsaro.takeiteeasybreathing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrefsActivityTest {

    /**
     * The same store the activities read and write, so a commit here before start decides what the
     * screen shows.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static PrefsActivity start() {
        return Robolectric.buildActivity(PrefsActivity.class).setup().get();
    }

    /**
     * Clicks a settings row and returns the dialog it opened, which must be a support-library
     * AlertDialog for the cast to succeed.
     */
    private static AlertDialog open(PrefsActivity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheDefaultsAndHidesTheVoiceRowWithAudioOff() {
        PrefsActivity activity = start();
        // With nothing saved, the summaries show the default cycle lengths and repeat count, with
        // audio on and the female voice chosen.
        assertEquals("4, 7, 8", text(activity.findViewById(R.id.tvCycleTimes)));
        assertEquals("4 Times", text(activity.findViewById(R.id.tvRepeatCount)));
        assertTrue(((CompoundButton) activity.findViewById(R.id.audioSwitch)).isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.rb_voice_female)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prefVoiceType).getVisibility());

        prefs.edit().putBoolean("audio", false).commit();
        // The voice row's visibility follows the saved audio value when a new activity is built,
        // not only when the audio row is tapped.
        assertEquals(View.GONE, start().findViewById(R.id.prefVoiceType).getVisibility());
    }

    @Test
    public void theAudioRowTogglesSavesAndShowsTheVoiceRow() {
        PrefsActivity activity = start();
        CompoundButton audio = (CompoundButton) activity.findViewById(R.id.audioSwitch);
        // The switch itself takes no clicks; tapping the whole audio row toggles it, saves the
        // value and shows or hides the voice row in step.
        assertFalse(audio.isClickable());
        activity.findViewById(R.id.prefPlayAudio).performClick();
        assertFalse(audio.isChecked());
        assertFalse(prefs.getBoolean("audio", true));
        assertEquals(View.GONE, activity.findViewById(R.id.prefVoiceType).getVisibility());
        activity.findViewById(R.id.prefPlayAudio).performClick();
        assertTrue(audio.isChecked());
        assertTrue(prefs.getBoolean("audio", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prefVoiceType).getVisibility());
    }

    @Test
    public void theVoiceButtonsSaveTheVoice() {
        PrefsActivity activity = start();
        // The voice buttons act as one group: choosing male unchecks female, and each click saves
        // the matching PrefsOptions constant.
        activity.findViewById(R.id.rb_voice_male).performClick();
        assertFalse(((CompoundButton) activity.findViewById(R.id.rb_voice_female)).isChecked());
        assertEquals(PrefsOptions.VOICE_MALE, prefs.getInt("voice_type", -1));
        activity.findViewById(R.id.rb_voice_female).performClick();
        assertEquals(PrefsOptions.VOICE_FEMALE, prefs.getInt("voice_type", -1));
    }

    @Test
    public void theRepeatDialogPreselectsAndSavesThePick() {
        prefs.edit().putInt("repeat", 7).commit();
        PrefsActivity activity = start();
        ListView list = open(activity, R.id.prefRepeatCount).getListView();
        // The list has 21 entries and the saved repeat count is the checked position, so 7
        // preselects item 7; item 0 stores 0 and shows Continuously, the value that makes the
        // exercise cycle without end.
        assertEquals(21, list.getCount());
        assertEquals(7, list.getCheckedItemPosition());
        list.performItemClick(null, 0, 0);
        assertEquals("Continuously", text(activity.findViewById(R.id.tvRepeatCount)));
        assertEquals(0, prefs.getInt("repeat", -1));
    }

    @Test
    public void theCycleDialogAppliesOrDiscardsTheBars() {
        PrefsActivity activity = start();
        AlertDialog dialog = open(activity, R.id.prefCycle);
        ((SeekBar) dialog.findViewById(R.id.seekBreathIn)).setProgress(0);
        ((SeekBar) dialog.findViewById(R.id.seekHold)).setProgress(10);
        ((SeekBar) dialog.findViewById(R.id.seekExhale)).setProgress(18);
        assertEquals("2 seconds", text(dialog.findViewById(R.id.tvInhaleSeconds)));
        assertEquals("12 seconds", text(dialog.findViewById(R.id.tvHoldSeconds)));
        assertEquals("20 seconds", text(dialog.findViewById(R.id.tvExhaleSeconds)));
        // OK applies all three bars at once, and idling the main looper lets any posted work
        // finish before the summary is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2, 12, 20", text(activity.findViewById(R.id.tvCycleTimes)));
        assertEquals(0, prefs.getInt("inhale", -1));
        assertEquals(10, prefs.getInt("hold", -1));
        assertEquals(18, prefs.getInt("exhale", -1));

        dialog = open(activity, R.id.prefCycle);
        // Reopening the dialog starts from the saved values, and Cancel throws away the change to
        // 3, leaving both the summary and the stored hold value unchanged.
        assertEquals(10, ((SeekBar) dialog.findViewById(R.id.seekHold)).getProgress());
        ((SeekBar) dialog.findViewById(R.id.seekHold)).setProgress(3);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2, 12, 20", text(activity.findViewById(R.id.tvCycleTimes)));
        assertEquals(10, prefs.getInt("hold", -1));
    }

    @Test
    public void aboutOpensTheInfoScreenAndBackLeavesIt() {
        PrefsActivity activity = start();
        activity.findViewById(R.id.prefAbout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), started.getComponent().getClassName());
        LauncherActivityTest.assertFade(shadowOf(activity));

        // The info screen is built from the very intent the settings screen started, and the first
        // child of its content view must show the info_message string.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, started).setup().get();
        ViewGroup content = (ViewGroup) info.findViewById(android.R.id.content);
        assertEquals(info.getString(R.string.info_message),
                text(content.getChildAt(0)));
        // Leaving the info screen with back also finishes it with the fade.
        info.onBackPressed();
        assertTrue(info.isFinishing());
        LauncherActivityTest.assertFade(shadowOf(info));
    }
}
