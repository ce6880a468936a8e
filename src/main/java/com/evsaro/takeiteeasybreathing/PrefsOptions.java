/*
 * Holds the voice codes stored under voice_type and builds the repeat labels, indexed by the
 * stored repeat value.
 */
package com.evsaro.takeiteeasybreathing;

public final class PrefsOptions {

    public static int VOICE_FEMALE = 0, VOICE_MALE = 1;

    public static CharSequence[] getRepeatLabels() {
        CharSequence[] repeatLabels = new CharSequence[21];
        // Index 0 stands for continuous repetition.
        repeatLabels[0] = "Continuously";
        repeatLabels[1] = "1 time";
        for (int i = 2; i < 21; ++i) {
            repeatLabels[i] = String.valueOf(i) + " Times";
        }
        return repeatLabels;
    }
}
