package com.google.firebase.inappmessaging.obfuscated;

/**
 * Stand-in for the in-app messaging SDK's request holder: keeps the zzea.zza builder it is given.
 */
public final class zzq {
    final zzea.zza zza;

    public zzq(zzea.zza builder) {
        this.zza = builder;
    }
}
