/*
 * Robolectric tests of app start. The first expects Typeface.SERIF to have been replaced by the
 * asset font before any activity is built. The second runs SplashActivity's entrance animation,
 * then taps start. That tap must record one use, open MainActivity and finish the splash. A second
 * splash in the same process must not count again.
 */
package com.valsania.zilsesleri.sacasci_dizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;

import com.valsania.zilsesleri.sacasci_dizi.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void applicationStartSetsSerifToTheAssetFont() {
        // No activity is built here, so the replacement must already have happened while the
        // application was created.
        ShadowTypeface serif = Shadow.extract(Typeface.SERIF);
        assertEquals("fonts/ZahraBold.otf", serif.getFontDescription().getFamilyName());
    }

    // The only test that taps start: SplashActivity counts one use per process.
    @Test
    public void startBouncesInAndItsTapCountsOneUseAndOpensTheList() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View start = splash.findViewById(R.id.ibStart);
        assertNull(splash.getSupportActionBar());

        // The animation is expected to start on window focus: the scale is 0 before and about 1
        // after two seconds of looper time.
        splash.onWindowFocusChanged(true);
        assertEquals(0, start.getScaleX(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, start.getScaleX(), 0.01);

        start.performClick();
        AppPreferences preferences = new AppPreferences(splash);
        assertEquals(1, preferences.getAppUsedCount());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A fresh SplashActivity in the same process; the count staying at 1 shows that only the
        // first tap per process is counted.
        Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.ibStart).performClick();
        assertEquals(1, preferences.getAppUsedCount());
    }
}
