package com.google.firebase.inappmessaging.obfuscated;

/**
 * Runnable that leaves the foreground state of its zzo, through zzo.access$5200.
 */
final class zzp implements Runnable {
    private final zzo zza;

    private zzp(zzo detector) {
        this.zza = detector;
    }

    /**
     * Returns a new Runnable on each call, bound only to the given zzo.
     */
    public static Runnable zza(zzo detector) {
        return new zzp(detector);
    }

    @Override
    public final void run() {
        zzo.access$5200(this.zza);
    }
}
