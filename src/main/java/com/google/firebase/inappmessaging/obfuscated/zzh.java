/*
 * Wraps a zze as an RxJava Consumer: each accepted item is cast to zzdz and stored in that zze's
 * zzd field, replacing whatever was stored before.
 */
package com.google.firebase.inappmessaging.obfuscated;

import io.reactivex.functions.Consumer;

final class zzh implements Consumer {
    private final zze zza;

    private zzh(zze manager) {
        this.zza = manager;
    }

    public static Consumer zza(zze manager) {
        return new zzh(manager);
    }

    @Override
    public final void accept(Object message) throws Exception {
        this.zza.zzd = (zzdz) message;
    }
}
