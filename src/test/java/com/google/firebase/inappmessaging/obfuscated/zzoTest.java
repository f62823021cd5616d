/*
 * Checks zzo's foreground reporting against the main looper's clock. The listener fires on the
 * first resume, and a pause quickly followed by another resume does not fire it again. After a
 * pause, zzb stays true for 999 ms and turns false at 1000 ms.
 */
package com.google.firebase.inappmessaging.obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class zzoTest {

    @Test
    public void foregroundReportedOncePerSwitch() {
        zzo detector = new zzo();
        int[] count = {0};
        // An int array lets the lambda bump a count, since captured locals must be effectively
        // final.
        detector.zza(() -> count[0]++);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(detector);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, count[0]);
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, count[0]);
        assertTrue(detector.zzb);

        second.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(detector.zzb);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(detector.zzb);
        // Resuming after the drop counts as a new switch, so the count reaches 2.
        second.resume();
        assertEquals(2, count[0]);
    }
}
