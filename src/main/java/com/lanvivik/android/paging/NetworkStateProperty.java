/*
 * Kotlin property reference to PopFeedDataSource.networkState. get casts the receiver and returns
 * its network state LiveData, letting switchMap follow whichever data source is current.
 */
package com.lanvivik.android.paging;

import com.lanvivik.android.PopFeedPage.PopFeedDataSource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

final class NetworkStateProperty extends PropertyReference1Impl {

    public static final KProperty1 INSTANCE = new NetworkStateProperty();

    NetworkStateProperty() {
        super
          (PopFeedDataSource.class, "networkState", "getNetworkState()Landroidx/lifecycle/LiveData;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((PopFeedDataSource)receiver).getNetworkState();
    }
}
