/*
 * Checks the splash screen: the progress view shows at once, DashboardGridFab is started no sooner
 * than 1.5 s of wall time after launch, and pausing the splash makes it finish.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.beranda.DashboardGridFab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void splashOpensDashboardAfterDelayAndFinishesWhenPaused() throws Exception {
        // start is taken before setup, so the 1500 ms check below counts from launch.
        long start = System.currentTimeMillis();
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity intro = controller.get();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.intro_progress).getVisibility());

        Intent next = null;
        // The delay runs on wall time, so each turn sleeps 50 ms and then idles the looper. The
        // loop gives up after 10 s, leaving next null.
        while (next == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(intro).getNextStartedActivity();
        }
        assertTrue(System.currentTimeMillis() - start >= 1500);
        assertEquals(DashboardGridFab.class.getName(), next.getComponent().getClassName());

        controller.pause();
        assertTrue(intro.isFinishing());
    }
}
