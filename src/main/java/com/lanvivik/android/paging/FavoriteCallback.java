/*
 * Shared stateless completion for favorite writes to the cache; it only logs once the write
 * finishes.
 */
package com.lanvivik.android.paging;

import timber.log.Timber;


final class FavoriteCallback implements CacheRepository.Completion {
    public static final FavoriteCallback INSTANCE = new FavoriteCallback();

    @Override
    public final void onComplete() {
        Timber.d("Favorite complete.");
    }
}
