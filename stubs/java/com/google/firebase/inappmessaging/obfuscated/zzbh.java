package com.google.firebase.inappmessaging.obfuscated;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Action;

/**
 * Stand-in for the in-app messaging SDK's on-device message storage: keeps the one zzdw last
 * written, in memory, and reads it back by its key (its class).
 */
public final class zzbh {
    private Object zzb;

    /** Completes once the message is stored, replacing the one stored before. */
    public final Completable zza(final zzdw message) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                zzb = message;
            }
        });
    }

    /** The stored message, or empty while nothing of that kind is stored. */
    public final <T> Maybe<T> zza(final Class<T> key) {
        return Maybe.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                return key.isInstance(zzb) ? key.cast(zzb) : null;
            }
        });
    }
}
