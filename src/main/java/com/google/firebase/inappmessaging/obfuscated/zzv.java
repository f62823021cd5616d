package com.google.firebase.inappmessaging.obfuscated;

import io.reactivex.functions.Consumer;

/**
 * Consumer of errors that empties the cache of its zzs, through zzs.access$5400.
 */
final class zzv implements Consumer {
    private final zzs zza;

    private zzv(zzs repository) {
        this.zza = repository;
    }

    public static Consumer zza(zzs repository) {
        return new zzv(repository);
    }

    @Override
    public final void accept(Object error) throws Exception {
        // The error itself is ignored, so any error, whatever its type, empties the cache.
        zzs.access$5400(this.zza);
    }
}
