/*
 * Adapts zzs.access$5200 to an RxJava Function: for each zzdw received it returns the Completable
 * that writes a copy of that value with the bound zzdv applied.
 */
package com.google.firebase.inappmessaging.obfuscated;

import io.reactivex.functions.Function;

final class zzt implements Function {
    private final zzs zza;
    private final zzdv zzb;

    private zzt(zzs repository, zzdv fetchOptions) {
        this.zza = repository;
        this.zzb = fetchOptions;
    }

    public static Function zza(zzs repository, zzdv fetchOptions) {
        return new zzt(repository, fetchOptions);
    }

    @Override
    public final Object apply(Object settings) throws Exception {
        return zzs.access$5200(this.zza, this.zzb, (zzdw) settings);
    }
}
