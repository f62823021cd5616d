package com.google.firebase.inappmessaging.obfuscated;

/**
 * Stand-in for the in-app messaging SDK's fetched message: its expiry, in milliseconds of the
 * zzds clock.
 */
public final class zzdz {
    final long zza;

    public zzdz(long expiryMillis) {
        this.zza = expiryMillis;
    }
}
