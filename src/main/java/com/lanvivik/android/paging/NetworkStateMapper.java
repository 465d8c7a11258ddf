package com.lanvivik.android.paging;

import f.b.a.c.a;

import l.b0.b.l_2;

/**
 * Adapts a one-argument function to the mapping interface used by the switch map.
 */
final class NetworkStateMapper implements a {
    private final l_2 function;

    NetworkStateMapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return this.function.c(input);
    }
}
