/*
 * Merges three LiveData sources into one LiveData of Triple holding the latest value seen from
 * each. combine seeds the Triple with the sources' current values, then registers one observer per
 * source on a MediatorLiveData. Each observer copies the other two slots from the current Triple
 * and replaces only its own. Sources are observed only while the returned LiveData has an active
 * observer, as MediatorLiveData works.
 */
package com.lanvivik.android.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

public final class LiveDataCombiner {

    public static final <T1, T2, T3> LiveData<Triple<T1, T2, T3>> combine(
            LiveData<T1> f1, LiveData<T2> f2, LiveData<T3> f3) {
        Intrinsics.checkNotNullParameter(f1, "f1");
        Intrinsics.checkNotNullParameter(f2, "f2");
        Intrinsics.checkNotNullParameter(f3, "f3");
        // setValue here and in the observers must run on the main thread, so combine has to be
        // called from it.
        MediatorLiveData<Triple<T1, T2, T3>> combined = new MediatorLiveData<Triple<T1, T2, T3>>();
        // Seeding keeps getValue non-null inside the observers, which checkNotNull depends on;
        // single slots may still be null while a source has no value yet.
        combined.setValue(new Triple(f1.getValue(), f2.getValue(), f3.getValue()));

        // Once observation starts, a source that already has a value delivers it, overwriting its
        // seeded slot with the same or a newer value.
        combined.addSource(f1, new Observer<T1>() {
            @Override
            public final void onChanged(T1 value) {
                Object current = combined.getValue();
                Intrinsics.checkNotNull(current);
                Triple triple = (Triple) current;
                Object second = triple.getSecond();
                Object third = triple.getThird();
                // A new Triple is built on each change, so an instance already emitted is never
                // altered.
                combined.setValue(new Triple(value, second, third));
            }
        });
        combined.addSource(f2, new Observer<T2>() {
            @Override
            public final void onChanged(T2 value) {
                Object current = combined.getValue();
                Intrinsics.checkNotNull(current);
                Triple triple = (Triple) current;
                Object first = triple.getFirst();
                Object third = triple.getThird();
                combined.setValue(new Triple(first, value, third));
            }
        });
        combined.addSource(f3, new Observer<T3>() {
            @Override
            public final void onChanged(T3 value) {
                Object current = combined.getValue();
                Intrinsics.checkNotNull(current);
                Triple triple = (Triple) current;
                Object first = triple.getFirst();
                Object second = triple.getSecond();
                combined.setValue(new Triple(first, second, value));
            }
        });

        return (LiveData) combined;
    }
}
