/*
 * Reads the breathing settings from the app's default shared preferences and returns a fixed
 * default for any key that has never been written. The three phase values are seek bar positions,
 * which the settings screen shows as seconds by adding two.
 */
package com.evsaro.takeiteeasybreathing;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

final class BreathPrefs {

    SharedPreferences prefs;

    BreathPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    final int getRepeatCount() {
        return prefs.getInt("repeat", 4);
    }

    final boolean isAudioEnabled() {
        return prefs.getBoolean("audio", true);
    }

    final int getInhaleSeconds() {
        return prefs.getInt("inhale", 2);
    }

    final int getHoldSeconds() {
        return prefs.getInt("hold", 5);
    }

    final int getExhaleSeconds() {
        return prefs.getInt("exhale", 6);
    }

    final int getVoiceType() {
        return prefs.getInt("voice_type", PrefsOptions.VOICE_FEMALE);
    }
}
