/*
 * Checks that a zze built through zzk keeps a zzdz dated one minute ahead of its clock's now,
 * using zzi.zza as the filter and zzh.zza as the consumer.
 */
package com.google.firebase.inappmessaging.obfuscated;

import static org.junit.Assert.assertSame;

import io.reactivex.Flowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class zzeTest {

    @Test
    public void keepsOnlyUnexpiredMessages() {
        zzds clock = new zzds();
        zze manager = zzk.zza(zzbh::new, RuntimeEnvironment::getApplication, () -> clock).get();
        long now = clock.zza();
        zzdz fresh = new zzdz(now + 60000);
        // The expired item comes second, so if the filter let it through it would replace fresh in
        // zzd.
        Flowable.just(fresh, new zzdz(now - 1)).filter(zzi.zza(manager)).subscribe(zzh.zza(manager));
        assertSame(fresh, manager.zzd);
    }
}
