package com.google.firebase.inappmessaging.obfuscated;

/**
 * Stand-in for the in-app messaging SDK's stored entry message: holds one string.
 */
public final class zzdv {
    private final String zzb;

    public zzdv(String value) {
        this.zzb = value;
    }

    public final String zza() {
        return this.zzb;
    }
}
