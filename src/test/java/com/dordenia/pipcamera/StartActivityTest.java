/*
 * Robolectric tests of StartActivity. Tapping the start image must launch MainActivity, both when
 * an interstitial is loaded and when none is. The store button must open its market page, or show
 * a toast when no app can handle that page.
 */
package com.dordenia.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity. It is started
     * from the app's launch intent, and setup() runs it through create, start and resume.
     */
    private final StartActivity activity = Robolectric.buildActivity(StartActivity.class,
            RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.dordenia.pipcamera")).setup().get();

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks only the launch
     * caused by its own tap.
     */
    private void assertStartTapOpensMainActivity() {
        activity.findViewById(R.id.iv_start).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startImageOpensMainActivity() {
        assertStartTapOpensMainActivity(); // the ad loaded in setup
        assertStartTapOpensMainActivity(); // no ad loaded
        // Runs the tasks queued on the main looper, such as a load the stub interstitial has
        // posted, so the third tap finds a loaded ad again.
        shadowOf(Looper.getMainLooper()).idle();
        assertStartTapOpensMainActivity();
    }

    @Test
    public void storeButtonOpensItsPage() {
        ArrayList<View> buttons = new ArrayList<>();
        // Finds every view whose text contains the label, ignoring case; the test taps the first
        // one found.
        activity.getWindow().getDecorView()
                .findViewsWithText(buttons, "Ghost In Photo", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.zetra.telugu_love_frames", intent.getDataString());

        // Makes Robolectric throw ActivityNotFoundException when no activity matches, so the next
        // tap takes the path that shows the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        buttons.get(0).performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
