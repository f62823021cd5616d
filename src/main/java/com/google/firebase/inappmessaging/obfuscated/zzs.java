/*
 * Keeps one zzdw cached in zzc in front of the zzbh store. zza() serves the cache or reads through
 * zzb. zza(zzdv) writes an updated copy, and zza(String) checks whether an event name appears
 * among values derived from it. access$5300 and access$5500 replace the cache, and access$5400
 * empties it.
 */
package com.google.firebase.inappmessaging.obfuscated;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class zzs {

    private static final zzdw zza = zzdw.zzb();
    Maybe<zzdw> zzc = Maybe.empty();
    final zzbh zzb;

    @Inject
    zzs(zzbh zzb) {
        this.zzb = zzb;
    }

    public final Completable zza(zzdv fetchOptions) {
        return zza().defaultIfEmpty(zza).flatMapCompletable(zzt.zza(this, fetchOptions));
    }

    static CompletableSource access$5200(zzs instance, zzdv fetchOptions, zzdw current) throws Exception {
        zzdw copy = zzdw.zza(current).zza(fetchOptions).build();
        return instance.zzb.zza(copy).doOnComplete(zzz.zza(instance, copy));
    }

    static void access$5300(zzs instance, zzdw value) throws Exception {
        instance.zza(value);
    }

    public final Maybe<zzdw> zza() {
        // zzc is read when this method runs, not at subscription, so a chain built before the
        // cache fills still reads from zzb.
        return this.zzc.switchIfEmpty(this.zzb.zza(zzdw.zzc()).doOnSuccess(zzu.zza(this))).doOnError(zzv.zza(this));
    }

    private void zza(zzdw settings) {
        this.zzc = Maybe.just(settings);
    }

    public final Single<Boolean> zza(String eventName) {
        return zza().map(zzw.zza()).flatMapObservable(zzx.zza()).map(zzy.zza()).contains(eventName);
    }

    static void access$5400(zzs instance) throws Exception {
        instance.zzc = Maybe.empty();
    }

    static void access$5500(zzs instance, zzdw value) {
        instance.zza(value);
    }
}
