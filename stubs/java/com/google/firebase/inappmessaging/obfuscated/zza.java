package com.google.firebase.inappmessaging.obfuscated;

import android.util.Log;

/**
 * Stand-in for the in-app messaging SDK's logging helper: zzb(String) writes the message to the
 * log.
 */
public final class zza {

    public static void zzb(String message) {
        Log.d("InAppMessaging", message);
    }
}
