package com.google.firebase.inappmessaging.obfuscated;

import io.reactivex.functions.Consumer;

/**
 * Consumer that caches each zzdw read from storage in its zzs, through zzs.access$5500.
 */
final class zzu implements Consumer {
    private final zzs zza;

    private zzu(zzs repository) {
        this.zza = repository;
    }

    public static Consumer zza(zzs repository) {
        return new zzu(repository);
    }

    @Override
    public final void accept(Object settings) {
        // Unchecked cast: a value that is not a zzdw throws ClassCastException before the cache is
        // touched.
        zzs.access$5500(this.zza, (zzdw) settings);
    }
}
