package com.google.firebase.inappmessaging.obfuscated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the in-app messaging SDK's stored list message: an unmodifiable list of zzdv
 * entries, copied and extended through its builder zza.
 */
public final class zzdw {
    private static final zzdw zzd = new zzdw(new ArrayList<zzdv>());
    private final List<zzdv> zze;

    private zzdw(List<zzdv> entries) {
        this.zze = Collections.unmodifiableList(entries);
    }

    /** The empty list. */
    public static zzdw zzb() {
        return zzd;
    }

    /** The key that zzbh reads a stored zzdw by. */
    public static Class<zzdw> zzc() {
        return zzdw.class;
    }

    public static zza zza(zzdw source) {
        return new zza(source.zze);
    }

    public final List<zzdv> zza() {
        return this.zze;
    }

    /** Builder that starts from the entries of a zzdw and appends more. */
    public static final class zza {
        private final List<zzdv> zza;

        private zza(List<zzdv> entries) {
            this.zza = new ArrayList<zzdv>(entries);
        }

        public final zza zza(zzdv entry) {
            this.zza.add(entry);
            return this;
        }

        public final zzdw build() {
            return new zzdw(this.zza);
        }
    }
}
