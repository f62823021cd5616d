/*
 * Dagger factory whose get() builds a new zzq from its single zzea.zza provider on every call,
 * caching nothing between calls.
 */
package com.google.firebase.inappmessaging.obfuscated;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class zzr implements Factory {
    private final Provider<zzea.zza> zza;

    private zzr(Provider<zzea.zza> provider) {
        this.zza = provider;
    }

    public static Factory<zzq> zza(Provider<zzea.zza> provider) {
        return new zzr(provider);
    }

    @Override
    public final Object get() {
        return new zzq(this.zza.get());
    }
}
