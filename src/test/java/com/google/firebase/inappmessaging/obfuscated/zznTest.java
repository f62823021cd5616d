/*
 * Checks that zzn, writing into a Flowable emitter, forwards the "events" string of a trigger only
 * when the origin is 2, in the order the triggers arrive.
 */
package com.google.firebase.inappmessaging.obfuscated;

import android.os.Bundle;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class zznTest {

    @Test
    public void forwardsOnlyOrigin2() {
        // Origins 1 and 3 are dropped and both origin-2 triggers come through, so test() sees
        // exactly x then w before completing.
        Flowable.<String>create(emitter -> {
            zzn listener = new zzn(emitter);
            listener.onMessageTriggered(2, events("x"));
            listener.onMessageTriggered(1, events("y"));
            listener.onMessageTriggered(3, events("z"));
            listener.onMessageTriggered(2, events("w"));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).test().assertResult("x", "w");
    }

    private static Bundle events(String value) {
        Bundle extra = new Bundle();
        extra.putString("events", value);
        return extra;
    }
}
