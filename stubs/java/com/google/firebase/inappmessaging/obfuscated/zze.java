package com.google.firebase.inappmessaging.obfuscated;

import android.app.Application;

/**
 * Stand-in for the in-app messaging SDK's message cache: holds its storage, application and
 * clock, and in zzd the last message kept.
 */
public final class zze {
    final zzbh zza;
    final Application zzb;
    final zzds zzc;
    zzdz zzd;

    public zze(zzbh storage, Application application, zzds clock) {
        this.zza = storage;
        this.zzb = application;
        this.zzc = clock;
    }

    /** Whether the message has not yet expired by the clock. */
    static boolean access$5600(zze manager, zzdz message) {
        return message.zza > manager.zzc.zza();
    }
}
