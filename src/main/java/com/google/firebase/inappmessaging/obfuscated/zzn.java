/*
 * Turns analytics connector callbacks into Flowable items: a callback with origin code 2 emits the
 * Bundle's "events" string to the stored emitter, and any other origin is ignored.
 */
package com.google.firebase.inappmessaging.obfuscated;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import io.reactivex.FlowableEmitter;

final class zzn implements AnalyticsConnector.AnalyticsConnectorListener {

    private FlowableEmitter<String> zza;

    zzn(FlowableEmitter<String> emitter) {
        this.zza = emitter;
    }

    @Override
    public final void onMessageTriggered(int origin, Bundle extra) {
        if (origin == 2) {
            this.zza.onNext(extra.getString("events"));
        }
    }
}
