/*
 * Wraps a zze as an RxJava Predicate: test casts each item to zzdz and returns the result of
 * zze.access$5600 for that zze and item.
 */
package com.google.firebase.inappmessaging.obfuscated;

import io.reactivex.functions.Predicate;

final class zzi implements Predicate {
    private final zze zza;

    private zzi(zze manager) {
        this.zza = manager;
    }

    public static Predicate zza(zze manager) {
        return new zzi(manager);
    }

    @Override
    public final boolean test(Object message) {
        return zze.access$5600(this.zza, (zzdz) message);
    }
}
