package com.google.firebase.inappmessaging.obfuscated;

/**
 * Stand-in for the in-app messaging SDK's clock: the current time in milliseconds.
 */
public class zzds {

    public long zza() {
        return System.currentTimeMillis();
    }
}
