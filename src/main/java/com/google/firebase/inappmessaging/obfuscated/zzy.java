package com.google.firebase.inappmessaging.obfuscated;

import io.reactivex.functions.Function;

/**
 * Function that turns a zzdv entry into the string it holds.
 */
final class zzy implements Function {

    public static Function zza() {
        return new zzy();
    }

    @Override
    public final Object apply(Object entry) {
        // Each entry maps to one string; a value that is not a zzdv throws ClassCastException.
        return ((zzdv) entry).zza();
    }
}
