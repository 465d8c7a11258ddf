package com.lanvivik.android.paging;

import com.lanvivik.android.PopFeedPage.PopFeedDataSource;

import l.b0.c.o_2;
import l.f0.e_2;

/**
 * Property reference reading networkState from a PopFeedDataSource, used to follow the network
 * state of the current source.
 */
final class NetworkStateProperty extends o_2 {

    public static final e_2 INSTANCE = new NetworkStateProperty();

    NetworkStateProperty() {
        super
          (PopFeedDataSource.class, "networkState", "getNetworkState()Landroidx/lifecycle/LiveData;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((PopFeedDataSource)receiver).getNetworkState();
    }
}
