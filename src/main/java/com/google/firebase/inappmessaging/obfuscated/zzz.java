package com.google.firebase.inappmessaging.obfuscated;

import io.reactivex.functions.Action;

/**
 * Action that caches the written zzdw in its zzs once the write completes, through
 * zzs.access$5300.
 */
final class zzz implements Action {
    private final zzs zza;
    private final zzdw zzb;

    private zzz(zzs repository, zzdw settings) {
        this.zza = repository;
        this.zzb = settings;
    }

    public static Action zza(zzs repository, zzdw settings) {
        return new zzz(repository, settings);
    }

    @Override
    public final void run() throws Exception {
        // Caches the zzdw given at creation, not a value read back from storage.
        zzs.access$5300(this.zza, this.zzb);
    }
}
