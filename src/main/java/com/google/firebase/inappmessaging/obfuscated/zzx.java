package com.google.firebase.inappmessaging.obfuscated;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Function that emits each entry of a list, one by one.
 */
final class zzx implements Function {

    public static Function zza() {
        return new zzx();
    }

    @Override
    public final Object apply(Object entries) {
        // Entries come out in list order, and an empty list completes at once with no items.
        return Observable.fromIterable((Iterable<?>) entries);
    }
}
