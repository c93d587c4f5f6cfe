/*
 * Checks app start under Robolectric: the manifest's application and launcher activity, the
 * splash's one-second hand-off to the main screen while it ignores Back, and the portrait
 * orientation and orange status bar that both screens set.
 */
package com.dalrivo.deviceInfo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.dalrivo.deviceInfo.ui.activities.MainActivity;
import com.dalrivo.deviceInfo.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsTheManifestsApplicationAndSplash() throws Exception {
        // RuntimeEnvironment gives the application built from the manifest, so this checks that
        // the manifest names DeviceInfoApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DeviceInfoApplication);
        final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher intent's component is the activity the system starts first.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Android finishes the splash once it opens the main screen, so Back from there leaves the app.
        assertTrue((RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(launch.getComponent(), 0).flags
                & ActivityInfo.FLAG_NO_HISTORY) != 0);
    }

    @Test
    public void splashIgnoresBackAndStartsMainAfterOneSecond() {
        final SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Back pressed during the splash must not finish it.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // The clock moves in two steps, 900 ms and then 100 ms more, so the main screen must start
        // after 900 ms and by 1000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyScreenIsPortraitWithOrangeStatusBar() {
        // Resolved from the resource, so the check follows logo_orange wherever it is defined.
        final int orange = RuntimeEnvironment.getApplication().getResources().getColor(R.color.logo_orange);
        for (Activity activity : new Activity[]{Robolectric.setupActivity(SplashActivity.class), Robolectric.setupActivity(MainActivity.class)}) {
            // Each screen is fully set up before the checks, so orientation and status bar color
            // are those left after its start.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
            assertEquals(orange, activity.getWindow().getStatusBarColor());
        }
    }
}
