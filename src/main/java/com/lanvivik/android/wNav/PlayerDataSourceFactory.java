/*
 * Lets ExoPlayer read from one RawResourceDataSource chosen by the caller: each createDataSource
 * call returns that same instance, and the factory itself never opens or closes it.
 */
package com.lanvivik.android.wNav;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

/**
 * Hands out the already opened raw resource data source.
 */
final class PlayerDataSourceFactory implements DataSource.Factory {
    final RawResourceDataSource dataSource;
    
    PlayerDataSourceFactory(RawResourceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final DataSource createDataSource() {
        return this.dataSource;
    }
}
