/*
 * Replaces the next activity-switch animation with the fade pair from AnimRes.
 */
package app.transition;

import android.app.Activity;
import android.content.Context;

public final class TransitionHelper {

    public static void applyFadeTransition(Context context) {
        // Throws ClassCastException if the context is not an Activity.
        Activity activity = (Activity) context;
        activity.overridePendingTransition(AnimRes.AnimIds.fade_enter, AnimRes.AnimIds.fade_exit);
    }
}
