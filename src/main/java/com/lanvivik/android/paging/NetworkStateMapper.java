/*
 * Adapts a Kotlin one-argument function to the androidx Function interface that
 * Transformations.switchMap expects, passing each input straight to it.
 */
package com.lanvivik.android.paging;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

final class NetworkStateMapper implements Function {
    private final Function1 function;

    NetworkStateMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return this.function.invoke(input);
    }
}
