/*
 * Drives BreathingActivity under Robolectric's paused main looper and records every instruction
 * text through a TextWatcher, so the order of phases, the end of the exercise and the finish can
 * be checked as simulated time advances. Each test calls start first, which saves the timing and
 * repeat preferences and then builds the activity, so the activity reads the values written just
 * before it. The audio tests register media info and a create listener before start, so
 * MediaPlayer instances made during setup are captured, then check their data source and state.
 */
package com.evsaro.takeiteeasybreathing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BreathingActivityTest {

    /**
     * The application context backs the default preferences the activity reads, so values
     * committed here are seen by every activity built in the same test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private BreathingActivity activity;
    /** Every text the instruction shows, in order; the animations run as the clock advances. */
    private final List<String> shown = new ArrayList<>();
    /**
     * Uptime of the most recent instruction change, used to measure how long the activity waits
     * before finishing.
     */
    private long changedAt;

    private void start(int repeat) {
        // All three phase lengths are saved as 0, the lowest stored setting, so whole cycles fit
        // into a short span of simulated time.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("inhale", 0)
                .putInt("hold", 0).putInt("exhale", 0).putInt("repeat", repeat).commit();
        activity = Robolectric.buildActivity(BreathingActivity.class).setup().get();
        // The listener is attached only after setup, so text set while the activity is created is
        // never recorded, and the list is cleared because start may run several times in one test.
        shown.clear();
        ((TextView) activity.findViewById(R.id.tvInstruct)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
                changedAt = SystemClock.uptimeMillis();
            }
        });
    }

    /**
     * Runs every main-looper task that falls due within ms of simulated time, which is what moves
     * the activity's timers and animations forward.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void tap() {
        activity.findViewById(R.id.root_layout).performClick();
    }

    private static final List<String> CYCLE = Arrays.asList(
            "breathe in", "holder breath", "hold breath 2", "hold breath 1", "breathe out");

    @Test
    public void runsTheSavedCyclesThenFinishesWithTheFade() {
        start(2);
        // A second tap while the exercise is already running adds no text, so only one "breathe
        // in" is recorded.
        tap();
        tap();
        assertEquals(Arrays.asList("breathe in"), shown);
        // Steps 10 ms at a time, at most 2000 steps or 20 s, and stops as soon as the closing text
        // appears, so changedAt holds the uptime of that last change.
        for (int step = 0; step < 2000 && !shown.contains("exercise complete"); step++) {
            idle(10);
        }
        List<String> expected = new ArrayList<>(CYCLE);
        expected.addAll(CYCLE);
        expected.add("exercise complete");
        assertEquals(expected, shown);
        // Advances to exactly 2224 ms after the closing text: the activity must still be running
        // there and finishing 1 ms later, which pins the finish delay to that millisecond.
        idle(changedAt + 2224 - SystemClock.uptimeMillis());
        assertFalse(activity.isFinishing());
        idle(1);
        assertTrue(activity.isFinishing());
        LauncherActivityTest.assertFade(shadowOf(activity));
    }

    @Test
    public void repeatZeroCyclesWithoutEnd() {
        start(0);
        tap();
        // With repeat 0 the cycles never stop: at the lowest settings 20 s of simulated time holds
        // exactly four starts of "breathe in", and the closing text never appears.
        idle(20000);
        assertEquals(4, Collections.frequency(shown, "breathe in"));
        assertFalse(shown.contains("exercise complete"));
        assertFalse(activity.isFinishing());
    }

    /**
     * Builds the android.resource URI for a raw resource; ShadowMediaPlayer matches registered
     * media info and reported data sources by this value.
     */
    private DataSource source(int resId) {
        return DataSource.toDataSource(context,
                Uri.parse("android.resource://" + context.getPackageName() + "/" + resId));
    }

    /**
     * Media info with a 1000 ms duration and no preparation delay lets the shadow players load
     * these three sounds, and the create listener collects the shadow of every player made
     * afterwards, so this must run before start.
     */
    private List<ShadowMediaPlayer> recordPlayers() {
        for (int resId : new int[] {R.raw.female_touch_screen_to_begin,
                R.raw.male_touch_screen_to_begin, R.raw.female_hold_breath}) {
            ShadowMediaPlayer.addMediaInfo(source(resId), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    private void assertPlaying(ShadowMediaPlayer player, int resId) {
        assertEquals(source(resId), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void playsTheChosenVoiceOnlyWithAudioOn() {
        List<ShadowMediaPlayer> players = recordPlayers();
        start(1);
        // With no voice saved, the last player created during setup plays the female prompt.
        assertPlaying(players.get(players.size() - 1), R.raw.female_touch_screen_to_begin);

        // Preferences persist between start calls within one test, so voice 1 stays chosen while
        // audio is switched off below.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("voice_type", 1).commit();
        start(1);
        assertPlaying(players.get(players.size() - 1), R.raw.male_touch_screen_to_begin);

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("audio", false).commit();
        // With audio off no new player is created, even after tapping and running 9 s of the
        // exercise.
        int created = players.size();
        start(1);
        tap();
        idle(9000);
        assertEquals(created, players.size());
    }

    @Test
    public void backDuringTheHoldFinishesReleasesThePlayerAndStopsTheCount() {
        List<ShadowMediaPlayer> players = recordPlayers();
        start(1);
        tap();
        // At the lowest settings 100 ms is enough to pass "breathe in" and "holder breath" and
        // reach the first hold count.
        idle(100);
        assertEquals("hold breath 2", shown.get(shown.size() - 1));
        ShadowMediaPlayer holdPlayer = players.get(players.size() - 1);
        assertPlaying(holdPlayer, R.raw.female_hold_breath);
        // Back must finish with the fade, release the hold player so its shadow reaches END, and
        // stop the pending count, so 5 s later the text has not moved on.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        LauncherActivityTest.assertFade(shadowOf(activity));
        assertEquals(ShadowMediaPlayer.State.END, holdPlayer.getState());
        idle(5000);
        assertEquals("hold breath 2", shown.get(shown.size() - 1));
    }
}
