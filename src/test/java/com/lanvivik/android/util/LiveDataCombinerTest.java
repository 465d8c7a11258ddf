/*
 * Checks that LiveDataCombiner.combine gives a Triple with one slot per source. Each slot follows
 * only its own source. A source with no value yet leaves null in its slot.
 */
package com.lanvivik.android.util;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDataCombinerTest {
    @Test
    public void eachSourceReplacesItsOwnSlot() {
        MutableLiveData<String> a = new MutableLiveData<>("a");
        MutableLiveData<Integer> b = new MutableLiveData<>();
        MutableLiveData<Boolean> c = new MutableLiveData<>(true);
        LiveData<Triple<String, Integer, Boolean>> combined = LiveDataCombiner.combine(a, b, c);
        // A no-op forever-observer makes the combined data active, so getValue reflects the
        // sources.
        combined.observeForever(value -> { });
        assertEquals(new Triple<>("a", null, true), combined.getValue());
        // b is set before a, and the final Triple holds both new values while c keeps true. So
        // each update replaces only its own slot.
        b.setValue(7);
        a.setValue("z");
        assertEquals(new Triple<>("z", 7, true), combined.getValue());
    }
}
