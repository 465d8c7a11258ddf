package com.lanvivik.android.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import l.b0.c.k_2;
import l.q_2;

public final class LiveDataCombiner {

    /**
     * Combines three LiveData sources into one triple, re-emitted whenever any source changes.
     */
    public static final <T1, T2, T3> LiveData<q_2<T1, T2, T3>> combine(
            LiveData<T1> f1, LiveData<T2> f2, LiveData<T3> f3) {
        k_2.e(f1, "f1");
        k_2.e(f2, "f2");
        k_2.e(f3, "f3");
        MediatorLiveData<q_2<T1, T2, T3>> combined = new MediatorLiveData<q_2<T1, T2, T3>>();
        // Seeds the mediator with the current values, which may be null, so each observer below
        // always finds a triple to copy from.
        combined.p(new q_2(f1.f(), f2.f(), f3.f()));

        combined.addSource(f1, new Observer<T1>() {
            @Override
            public final void onChanged(T1 value) {
                // Keeps the other two slots and replaces only this source's slot, e.g. f1 emitting
                // 5 over (1, 2, 3) gives (5, 2, 3).
                Object current = combined.f();
                k_2.c(current);
                q_2 triple = (q_2) current;
                Object second = triple.b();
                Object third = triple.c();
                combined.p(new q_2(value, second, third));
            }
        });
        combined.addSource(f2, new Observer<T2>() {
            @Override
            public final void onChanged(T2 value) {
                Object current = combined.f();
                k_2.c(current);
                q_2 triple = (q_2) current;
                Object first = triple.a();
                Object third = triple.c();
                combined.p(new q_2(first, value, third));
            }
        });
        combined.addSource(f3, new Observer<T3>() {
            @Override
            public final void onChanged(T3 value) {
                Object current = combined.f();
                k_2.c(current);
                q_2 triple = (q_2) current;
                Object first = triple.a();
                Object second = triple.b();
                combined.p(new q_2(first, second, value));
            }
        });

        // Callers only see the read-only LiveData view of the mediator.
        return (LiveData) combined;
    }
}
