/*
 * Adapts a single h0 instance to the o_2.a interface, so every call to a() hands back that same
 * instance.
 */
package com.lanvivik.android.wNav;

import h.d.a.c.b3.h0;
import h.d.a.c.b3.o_2;

final class MediaSourceFactory implements o_2.a {

    final h0 dataSourceFactory;

    @Override
    public final o_2 a() {
        return dataSourceFactory;
    }

    MediaSourceFactory(h0 datasourceFactory) {
        this.dataSourceFactory = datasourceFactory;
    }
}
