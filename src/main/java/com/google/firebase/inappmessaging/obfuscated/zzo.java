/*
 * Tracks whether the app is in the foreground by counting resumes and delayed pauses. zzb marks
 * the foreground state and zzc marks that the last event was a pause. A resume while zzb is false
 * sets zzb and notifies the zza listener once. A pause schedules a runnable from zzp one second
 * later on the Handler. A later pause or resume first cancels that runnable, so moving between
 * activities within the second never leaves the foreground.
 */
package com.google.firebase.inappmessaging.obfuscated;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public final class zzo implements Application.ActivityLifecycleCallbacks {
    private zza zzd;
    private Runnable zze;
    /**
     * new Handler() binds to the Looper of the thread that builds this object, so it must be built
     * on a thread that has one.
     */
    private final Handler handler = new Handler();
    boolean zzb = false;
    boolean zzc = true;

    public interface zza {
        void zza();
    }

    public final void zza(zza zzd) {
        this.zzd = zzd;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstance) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.zzc = false;
        boolean wentForeground = !this.zzb;
        this.zzb = true;
        if (this.zze != null) {
            this.handler.removeCallbacks(this.zze);
        }
        if (wentForeground) {
            com.google.firebase.inappmessaging.obfuscated.zza.zzb("went foreground");
            // A listener must be registered through zza before the first resume, or this call
            // throws NullPointerException.
            this.zzd.zza();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.zzc = true;
        if (this.zze != null) {
            this.handler.removeCallbacks(this.zze);
        }
        this.zze = zzp.zza(this);
        this.handler.postDelayed(this.zze, 1000L);
    }

    // Leaves the foreground state once an activity is still paused after the delay.
    static void access$5200(zzo detector) {
        // Example: zzb true and zzc true gives zzb false; if a resume cleared zzc in between, zzb
        // stays true.
        detector.zzb = detector.zzb && detector.zzc ? false : detector.zzb;
    }
}
