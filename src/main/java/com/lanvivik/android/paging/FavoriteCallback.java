package com.lanvivik.android.paging;

import q.a.a;

/**
 * Shared stateless completion that only logs.
 */
final class FavoriteCallback implements CacheRepository.Completion {
    public static final FavoriteCallback INSTANCE = new FavoriteCallback();

    @Override
    public final void onComplete() {
        a.a("Favorite complete.");
    }
}
