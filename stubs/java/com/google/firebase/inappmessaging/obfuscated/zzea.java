package com.google.firebase.inappmessaging.obfuscated;

/**
 * Stand-in for the in-app messaging SDK's request message; only its builder zza is used.
 */
public final class zzea {

    /** Builder of the request. */
    public static final class zza {
    }
}
