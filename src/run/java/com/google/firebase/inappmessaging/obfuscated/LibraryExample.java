/*
 * Runs a single Robolectric test that exercises the zz classes of this package one after another
 * and prints what each returns, without asserting anything. It drives zzo through activity
 * lifecycle callbacks and the main looper's clock, and zzs with two stored zzdv values and
 * lookups. zzk and zzr are given suppliers, and their products are compared by identity. zzn is
 * run inside a Flowable emitter. All results go to standard out, so the run is read by eye.
 */
package com.google.firebase.inappmessaging.obfuscated;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives each piece of the bundled library part and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();

        // zzo: foreground tracking across activity switches.
        zzo detector = new zzo();
        // The listener is given before registration, so the first resume below can already reach
        // it.
        detector.zza(() -> System.out.println("  -> listener: went foreground"));
        app.registerActivityLifecycleCallbacks(detector);
        System.out.println("zzo: resume first activity");
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        System.out.println("zzo: pause it, resume a second one within 1 s");
        // No looper time passes between this pause and the next setup, so the switch falls well
        // inside the one-second window that zzoTest shows zzo waits before dropping foreground.
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        System.out.println("zzo: pause the second, 1 s passes");
        second.pause();
        // Advancing the paused looper a full second lets zzo's delayed work run; zzoTest shows zzb
        // turns false at exactly 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("  foreground now: " + detector.zzb);
        System.out.println("zzo: resume it");
        // Resuming after that drop is a new switch to foreground, so the listener line prints a
        // second time.
        second.resume();

        // zzs: stored entries.
        zzs repository = new zzs(new zzbh());
        // blockingAwait finishes each store before the next call, so both entries are there for
        // the lookups below.
        repository.zza(new zzdv("app_launch")).blockingAwait();
        repository.zza(new zzdv("purchase")).blockingAwait();
        System.out.println("zzs: stored app_launch, purchase; 'purchase' found: "
                + repository.zza("purchase").blockingGet()
                + ", 'unknown' found: " + repository.zza("unknown").blockingGet());

        // zzk builds a zze, zzr a zzq.
        zzbh storage = new zzbh();
        zzds clock = new zzds();
        // The zze from get() is checked field by field with == against exactly what the three
        // suppliers returned.
        zze manager = zzk.zza(() -> storage, () -> app, () -> clock).get();
        System.out.println("zzk: zze with the given storage " + (manager.zza == storage)
                + ", application " + (manager.zzb == app) + ", clock " + (manager.zzc == clock));
        zzea.zza builder = new zzea.zza();
        System.out.println("zzr: zzq with the given builder " + (zzr.zza(() -> builder).get().zza == builder));

        // zzn forwards only origin-2 triggers.
        Flowable<String> events = Flowable.create(emitter -> {
            // The listener is made inside the create lambda so that it writes straight into this
            // emitter; the origin-1 trigger is dropped, so the list holds only first_open.
            zzn listener = new zzn(emitter);
            listener.onMessageTriggered(2, events("first_open"));
            listener.onMessageTriggered(1, events("session_start"));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
        // toList collects until the onComplete above, so blockingGet returns once the lambda has
        // run.
        System.out.println("zzn: triggers origin 2 'first_open', origin 1 'session_start'; forwarded: "
                + events.toList().blockingGet());
    }

    /**
     * Builds the extras zzn reads: one string under the key "events".
     */
    private static Bundle events(String value) {
        Bundle extra = new Bundle();
        extra.putString("events", value);
        return extra;
    }
}
