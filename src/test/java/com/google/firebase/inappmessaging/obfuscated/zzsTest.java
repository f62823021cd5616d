/*
 * Checks that zzs reports whether a string was stored: false before any store and for an unseen
 * value, and true for each stored zzdv.
 */
package com.google.firebase.inappmessaging.obfuscated;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class zzsTest {

    @Test
    public void findsOnlyStoredStrings() {
        zzbh storage = new zzbh();
        zzs repository = new zzs(storage);
        assertFalse(repository.zza("a").blockingGet());

        // blockingAwait completes each write before the lookups run.
        repository.zza(new zzdv("a")).blockingAwait();
        repository.zza(new zzdv("b")).blockingAwait();
        assertTrue(repository.zza("a").blockingGet());
        assertTrue(repository.zza("b").blockingGet());
        assertFalse(repository.zza("c").blockingGet());
        // A new cache in front of the same storage reads the stored entries.
        assertTrue(new zzs(storage).zza("a").blockingGet());
    }
}
