package com.google.firebase.inappmessaging.obfuscated;

import io.reactivex.functions.Function;

/**
 * Function that turns a zzdw into the list of its zzdv entries.
 */
final class zzw implements Function {

    public static Function zza() {
        return new zzw();
    }

    @Override
    public final Object apply(Object settings) {
        // A value that is not a zzdw throws ClassCastException here.
        return ((zzdw) settings).zza();
    }
}
