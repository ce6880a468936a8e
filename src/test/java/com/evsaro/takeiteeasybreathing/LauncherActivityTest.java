/*
 * Checks that LauncherActivity hides its toolbar, opens the exercise and settings screens from its
 * two buttons, finishes on back, and uses the same fade animation pair every time.
 */
package com.evsaro.takeiteeasybreathing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.transition.AnimRes;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Shared with the other activity tests: passes only when the activity's last pending
     * transition used the fade enter and fade exit ids from AnimRes.
     */
    static void assertFade(ShadowActivity shadow) {
        assertEquals(AnimRes.AnimIds.fade_enter, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(AnimRes.AnimIds.fade_exit, shadow.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void buttonsOpenTheExerciseAndTheSettingsWithAFade() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());

        activity.findViewById(R.id.btn_start).performClick();
        // getNextStartedActivity removes the intent it returns, so the check after the settings
        // click sees only that second launch.
        assertEquals(BreathingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFade(shadowOf(activity));

        activity.findViewById(R.id.btn_settings).performClick();
        assertEquals(PrefsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFade(shadowOf(activity));
    }

    @Test
    public void backFinishesWithTheFade() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFade(shadowOf(activity));
    }

    @Test
    public void fadeIdsNameTheFadeAnimations() {
        // Resolving the ids back to resource entry names catches a wrong id in AnimRes.AnimIds,
        // which the fade checks alone would pass because they compare against the same ids.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals("fade_enter", activity.getResources().getResourceEntryName(AnimRes.AnimIds.fade_enter));
        assertEquals("fade_exit", activity.getResources().getResourceEntryName(AnimRes.AnimIds.fade_exit));
    }
}
