/*
 * Dagger factory that builds a new zze on each get() call from the current values of three
 * providers, in the order zzbh, Application, zzds. It holds no built instance, so two get() calls
 * return two distinct zze objects.
 */
package com.google.firebase.inappmessaging.obfuscated;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class zzk implements Factory {
    private final Provider<zzbh> zza;

    private final Provider<Application> zzb;

    private final Provider<zzds> zzc;

    private zzk(Provider<zzbh> zzbhProvider, Provider<Application> applicationProvider, Provider<zzds> zzdsProvider) {
        this.zza = zzbhProvider;
        this.zzb = applicationProvider;
        this.zzc = zzdsProvider;
    }

    /**
     * The returned factory queries the providers in this argument order each time get() runs.
     */
    public static Factory<zze> zza(Provider<zzbh> zzbhProvider, Provider<Application> applicationProvider, Provider<zzds> zzdsProvider) {
        return new zzk(zzbhProvider, applicationProvider, zzdsProvider);
    }

    @Override
    public final Object get() {
        return new zze(this.zza.get(), this.zzb.get(), this.zzc.get());
    }
}
